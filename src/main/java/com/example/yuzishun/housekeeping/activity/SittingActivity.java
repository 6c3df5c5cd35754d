package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.MainActivity;
import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.SpUtil;

/**
 * 作用：(设置界面)
 */

public class SittingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_back)
    LinearLayout image_back;

    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.button_Cancel_login)
    Button button_Cancel_login;

    @BindView(R.id.layout_feedback)
    RelativeLayout layout_feedback;

    private int login;


    @Override
    public int intiLayout() {
        return R.layout.activity_sitting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //控件点击事件添加
        image_back.setOnClickListener(this);
        layout_feedback.setOnClickListener(this);
        // All three views share this activity's onClick, which switches on the view id.
        button_Cancel_login.setOnClickListener(this);
        //标题赋值
        title_text.setText("设置");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        //控件点击事件
        switch (v.getId()) {

                //意见反馈
            case R.id.layout_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;

                //退出登录
            case R.id.button_Cancel_login:
                //登录状态标识
                login = 0;

                //清空token
                SpUtil spUtil = new SpUtil(this,"token");
                // Logging out writes an empty token under the same key and preferences that
                // registration writes to. It then opens login and finishes MainActivity.instance,
                // which must be non-null, so back does not lead into the main screen.
                spUtil.putString("token","");

                //跳转登录界面
                startActivity(new Intent(this, LoginActivity.class));
                //销毁主界面
                MainActivity.instance.finish();
                //finish完成退出功能
                finish();

                break;

                //关闭功能
            case R.id.image_back:

                finish();
                break;
        }

    }
}
