/*
 * Screen with two tabs, an EnvelopesNoFragment and an EnvelopesYesFragment, held in
 * Content_envelopes and switched by two radio buttons. initView binds the views, stores this
 * screen in the static instance field and reads the int extra flag_Envelopes (default 0), which
 * getflag exposes. It then builds the fragments. setIndexSelected hides the current fragment and
 * shows the chosen one, adding it the first time, so neither fragment is recreated.
 */
package com.example.yuzishun.housekeeping.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.fragment.EnvelopesNoFragment;
import com.example.yuzishun.housekeeping.fragment.EnvelopesYesFragment;

public class EnvelopesActivity extends BaseActivity {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.YesEnvelopes)
    RadioButton YesEnvelopes;
    @BindView(R.id.NoEnvelopes)
    RadioButton NoEnvelopes;
    /**
     * Holds the most recently created screen; initView sets it and nothing here clears it.
     */
    public static EnvelopesActivity instance = null;
    /**
     * Index in mFragments of the fragment now shown. It starts at 0, which matches the tab that
     * initFragment adds.
     */
    private int mIndex = 0;
    private Fragment[] mFragments;
    private int flag_Envelopes;

    @Override
    public int intiLayout() {
        return R.layout.activity_envelopes;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        instance = this;
        flag_Envelopes = getIntent().getIntExtra("flag_Envelopes", 0);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_text.setText("红包");
        initFragment();
    }

    public int getflag() {
        return flag_Envelopes;
    }

    @Override
    public void initData() {

    }

    private void initFragment() {
        Fragment mTab_01 = new EnvelopesNoFragment();
        Fragment mTab_02 = new EnvelopesYesFragment();
        mFragments = new Fragment[]{mTab_01, mTab_02};
        getSupportFragmentManager().beginTransaction().add(R.id.Content_envelopes, mTab_01).commit();
        // mIndex is already 0, so this call changes nothing; the add above is what shows the first
        // tab.
        setIndexSelected(0);
    }

    @OnClick({R.id.NoEnvelopes, R.id.YesEnvelopes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.NoEnvelopes:
                setIndexSelected(0);
                // Both buttons' checked states are set explicitly after the switch, so exactly one
                // shows as checked.
                YesEnvelopes.setChecked(false);
                NoEnvelopes.setChecked(true);
                break;
            case R.id.YesEnvelopes:
                setIndexSelected(1);
                YesEnvelopes.setChecked(true);
                NoEnvelopes.setChecked(false);
                break;
        }
    }

    private void setIndexSelected(int index) {
        // Selecting the tab that is already shown does nothing. Example: the first switch from 0
        // to 1 hides tab 0, then adds and shows tab 1. Switching back hides tab 1 and only shows
        // tab 0, because it is already added.
        if (mIndex != index) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.hide(mFragments[mIndex]);
            if (!mFragments[index].isAdded()) {
                ft.add(R.id.Content_envelopes, mFragments[index]).show(mFragments[index]);
            } else {
                ft.show(mFragments[index]);
            }
            ft.commit();
            //再次赋值
            mIndex = index;
        }
    }
}
