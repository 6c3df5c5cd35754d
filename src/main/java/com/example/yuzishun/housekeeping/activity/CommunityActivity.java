/*
 * Shows the activity_community layout and nothing more: initView and initData are empty, so the
 * screen binds no views and loads no data.
 */
package com.example.yuzishun.housekeeping.activity;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;

public class CommunityActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_community;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
