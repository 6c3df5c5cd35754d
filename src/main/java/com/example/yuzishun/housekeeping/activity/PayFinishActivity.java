/*
 * Shows the screen after a payment. Both the finish button and the back area close the activity.
 * The share text opens a WeChat share through WeChatShare, built with this activity.
 */
package com.example.yuzishun.housekeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.WeChatShare;

public class PayFinishActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.finish)
    Button finish;
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.share_text)
    TextView share_text;

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_finish;
    }

    @Override
    public void initView() {
        // The three @BindView fields stay null until this call, so binding must come before the
        // listeners are attached.
        ButterKnife.bind(this);
        finish.setOnClickListener(this);
        image_back.setOnClickListener(this);
        share_text.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The button field is named finish, but the call here is the Activity method finish(),
            // because the method call cannot refer to the field.
            case R.id.finish:
                finish();
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.share_text://朋友圈
                // A new WeChatShare is made on every tap, with this activity passed in as its
                // context.
                WeChatShare weChatShare = new WeChatShare(this);
                weChatShare.wechatfrindhare();
                break;
        }
    }
}
