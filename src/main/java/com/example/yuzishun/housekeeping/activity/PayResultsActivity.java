/*
 * Handles the two actions of the payment result screen through one click handler that switches on
 * the view id; nothing is loaded in initData.
 */
package com.example.yuzishun.housekeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.WeChatShare;

/**
 * 支付结果：完成按钮和返回键关闭本界面，share_text 分享到微信朋友圈。
 */
public class PayResultsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.finish)
    Button finish;
    @BindView(R.id.share_text)
    TextView share_text;

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_results;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        finish.setOnClickListener(this);
        share_text.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                // This calls the Activity's finish method; the Button field also named finish does
                // not clash, since Java keeps field and method names apart.
                finish();
                break;
            case R.id.share_text://朋友圈
                // A new WeChatShare is built with this activity on each tap and is not kept.
                WeChatShare weChatShare = new WeChatShare(this);
                weChatShare.wechatfrindhare();
                break;
        }
    }
}
