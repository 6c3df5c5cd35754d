/*
 * Shows the splash image with a three-second countdown, then routes by a stored token. With a
 * token, it is copied into Constant.Token and the main screen opens; without one, the login screen
 * opens. The splash is finished either way, so back does not return to it.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.MainActivity;
import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.SpUtil;

/**
 * 启动页：倒计时结束后，保存过token就进入主界面，否则进入登录界面。
 */
public class SplachActivity extends BaseActivity {
    @BindView(R.id.Splach_id)
    ImageView mSplach_id;
    @BindView(R.id.text_time)
    TextView text_time;

    @Override
    public int intiLayout() {
        return R.layout.activity_splach;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the time left in milliseconds and adding 999 rounds up: 3000 shows 3s and
                // 1995 shows 2s.
                text_time.setText((l + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The token is read under key token from the store named token; TextUtils.isEmpty
                // treats null and empty alike.
                SpUtil spUtil = new SpUtil(SplachActivity.this, "token");
                String token = spUtil.getString("token");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(SplachActivity.this, LoginActivity.class));
                } else {
                    Constant.Token = token;
                    startActivity(new Intent(SplachActivity.this, MainActivity.class));
                }
                finish();
            }
        }.start();
    }
}
