/*
 * Shows the screen that PayModeActivity opens after a payment succeeds. Its three clickable views
 * go through one onClick: the finish button and the back area both close the screen, and
 * share_text starts a share through WeChatShare.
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

public class PayResultswaterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.finish)
    Button finish;
    @BindView(R.id.share_text)
    TextView share_text;

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_resultswater;
    }

    @Override
    public void initView() {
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
            case R.id.share_text:
                // A new WeChatShare is built on each tap, with this activity as its context.
                WeChatShare weChatShare = new WeChatShare(this);
                //微信分享
                weChatShare.wechatfrindhare();
                break;
            case R.id.finish:
                // Calls the inherited finish() method, not the Button field of the same name; Java
                // keeps fields and methods apart, so both can share the name.
                finish();
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }
}
