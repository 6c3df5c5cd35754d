/*
 * Shows the choose-time screen with its title set and a back button that closes it; initData loads
 * nothing, so the screen only displays its layout.
 */
package com.example.yuzishun.housekeeping.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;

public class ChooseTimeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    public int intiLayout() {
        return R.layout.activity_choose_time;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("选择时间");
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
