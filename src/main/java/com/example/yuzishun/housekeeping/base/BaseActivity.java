/*
 * Fixes the start-up order for every subclass: the layout from intiLayout is set first so initView
 * can find its views, and initData runs only after both.
 */
package com.example.yuzishun.housekeeping.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 所有界面的基类：onCreate 先设置 intiLayout() 的布局，再依次调用 initView() 和 initData()。
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Simple name of the concrete subclass, not of this base.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayout());
        initView();
        initData();
    }

    //布局
    public abstract int intiLayout();

    //控件
    public abstract void initView();

    //数据
    public abstract void initData();
}
