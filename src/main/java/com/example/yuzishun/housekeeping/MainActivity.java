/*
 * Runs the app's main screen: three bottom TextView tabs each pick one of three fragments held in
 * a fixed array and shown in the main_content container. Only the first fragment is added at
 * start; the others are added on their first selection and after that only hidden and shown, so
 * each keeps its state. setIndexSelected changes mIndex and the tab colours together, and
 * permission results that reach the activity are passed on to every added fragment.
 */
package com.example.yuzishun.housekeeping;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.fragment.HomeFragment;
import com.example.yuzishun.housekeeping.fragment.MoneyFragment;
import com.example.yuzishun.housekeeping.fragment.MyFragment;

/**
 * 主界面：底部三个标签切换首页、缴费、我的三个Fragment，切换方式同 HouseServiceActivity。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab_home)
    TextView tab_home;
    @BindView(R.id.tab_money)
    TextView tab_money;
    @BindView(R.id.tab_my)
    TextView tab_my;
    private Fragment[] mFragments;
    private TextView[] mTabs;
    private int mIndex = 0;
    /**
     * Points at the most recent instance, set in initView, so code elsewhere can reach the running
     * main screen.
     */
    public static MainActivity instance;

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        instance = this;
        // Tab order must match mFragments (0 home, 1 money, 2 my), since both arrays are indexed
        // by the same number.
        mTabs = new TextView[]{tab_home, tab_money, tab_my};
        tab_home.setOnClickListener(this);
        tab_money.setOnClickListener(this);
        tab_my.setOnClickListener(this);
        initFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_home:
                setIndexSelected(0);
                break;
            case R.id.tab_money:
                setIndexSelected(1);
                break;
            case R.id.tab_my:
                setIndexSelected(2);
                break;
        }
    }

    private void initFragment() {
        mFragments = new Fragment[]{new HomeFragment(), new MoneyFragment(), new MyFragment()};
        // Only the home fragment is added here; mIndex starts at 0 to match it, and the others are
        // added lazily in setIndexSelected.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, mFragments[0]).commit();
        setTabColor(0);
    }

    private void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Example: the first tap on the money tab with mIndex 0 hides home and adds money; tapping
        // home later hides money and only shows home, as it is already added.
        ft.hide(mFragments[mIndex]);
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.main_content, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        ft.commit();
        mIndex = index;
        setTabColor(index);
    }

    private void setTabColor(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.login_button_check : R.color.black_shou));
        }
    }

    //首页和缴费页通过 ActivityCompat 以本界面申请权限，结果交给它们处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every added fragment gets the result, including ones that did not ask, so each must
        // check requestCode itself.
        for (Fragment fragment : mFragments) {
            if (fragment.isAdded()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
