/*
 * Shows a titled screen with two tabs, ordinary at index 0 and intelligent at index 1, each backed
 * by a fragment placed in the R.id.content container. initView binds the views, records the
 * instance, adds the ordinary fragment and wires the clicks. onClick recolors the two tab layouts
 * and passes the chosen index to setIndexSelected, which hides the fragment at mIndex and then
 * shows the chosen one, adding it first if needed. mIndex is the state that ties the tab clicks to
 * the fragment being displayed.
 */
package com.example.yuzishun.housekeeping.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.fragment.IntelligenthousekeepingFragment;
import com.example.yuzishun.housekeeping.fragment.OrdinaryhousekeepingFragment;

public class HouseServiceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.Intelligen_layout)
    LinearLayout Intelligen_layout;
    @BindView(R.id.Ordinary_layout)
    LinearLayout Ordinary_layout;
    @BindView(R.id.Ordinary_text)
    TextView Ordinary_text;
    @BindView(R.id.Intelligen_text)
    TextView Intelligen_text;
    /**
     * Filled by initFragment: index 0 holds the ordinary fragment and index 1 the intelligent one,
     * and mIndex names the one on display.
     */
    private Fragment[] mFragments;
    private int mIndex = 0;
    public static HouseServiceActivity instance;

    @Override
    public int intiLayout() {
        return R.layout.activity_house_service;
    }

    @Override
    public void initView() {
        // This must run before any bound field is used, including the listener calls below.
        ButterKnife.bind(this);
        instance = this;
        initFragment();
        image_back.setOnClickListener(this);
        Intelligen_layout.setOnClickListener(this);
        Ordinary_layout.setOnClickListener(this);
        title_text.setText("家政服务");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.Intelligen_layout:
                Ordinary_layout.setBackgroundColor(getResources().getColor(R.color.trim));
                Ordinary_text.setTextColor(getResources().getColor(R.color.black_shou));
                Intelligen_layout.setBackgroundColor(getResources().getColor(R.color.login_button_check));
                Intelligen_text.setTextColor(getResources().getColor(R.color.white));
                setIndexSelected(1);
                break;
            case R.id.Ordinary_layout:
                Intelligen_layout.setBackgroundColor(getResources().getColor(R.color.trim));
                Intelligen_text.setTextColor(getResources().getColor(R.color.black_shou));
                Ordinary_layout.setBackgroundColor(getResources().getColor(R.color.login_button_check));
                Ordinary_text.setTextColor(getResources().getColor(R.color.white));
                setIndexSelected(0);
                break;
        }
    }

    private void initFragment() {
        // 添加显示第一个fragment
        Fragment mTab_01 = new OrdinaryhousekeepingFragment();

        Fragment mTab_02 = new IntelligenthousekeepingFragment();

        mFragments = new Fragment[]{mTab_01, mTab_02};
        // Only the first fragment is added here; setIndexSelected adds the second one the first
        // time it is chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.content, mTab_01).commit();
        // 默认设置为第0个
        setIndexSelected(0);
    }

    private void setIndexSelected(int index) {
        // Tapping the tab that is already shown returns at once, without opening a transaction.
        if (mIndex == index) {

            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // 隐藏上一个页面
        ft.hide(mFragments[mIndex]);
        // 之前没添加过
        if(!mFragments[index].isAdded()){
            // For example, the first tap on the intelligent tab, with mIndex 0, hides fragment 0
            // and adds fragment 1. A later tap on ordinary hides 1 and only shows 0, because 0 is
            // already added.
            ft.add(R.id.content, mFragments[index]).show(mFragments[index]);
        }else {
            ft.show(mFragments[index]);
        }
        ft.commit();
        // 在改变位置覆值
        mIndex = index;
    }
}
