/*
 * Order confirmation screen that leads on to PayModeActivity. initView binds the back container,
 * the title and the confirm button, sets the title and sends both clicks to onClick. initData does
 * nothing.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.sureOrder)
    Button sureOrder;
    @Override
    public int intiLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        title_text.setText("生活缴费");
        sureOrder.setOnClickListener(this);
        image_back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sureOrder:
                // The confirm button starts PayModeActivity and then finishes this screen, so
                // going back from the payment screen does not return here. The Intent carries no
                // order data.
                startActivity(new Intent(ConfirmOrderActivity.this,PayModeActivity.class));
                finish();
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }
}
