/*
 * Shows the household number screen: it binds the back button, the title and a RecyclerView, sets
 * the title text and closes on back; initData loads nothing.
 */
package com.example.yuzishun.housekeeping.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;

public class HouseholdnumberActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.House_recyclerView)
    RecyclerView House_recyclerView;

    @Override
    public int intiLayout() {
        return R.layout.activity_householdnumber;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("户号管理");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it finishes the activity and returns to the caller.
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }
}
