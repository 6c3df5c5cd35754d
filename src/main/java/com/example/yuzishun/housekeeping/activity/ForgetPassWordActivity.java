/*
 * First step of password recovery: the user enters a phone number, requests an SMS code, then
 * submits the phone and the code for checking. A tap on Hou_Code checks the number with
 * RegexUtils, starts a 60-second countdown that locks and relabels the view, and calls code(),
 * which posts the phone with useType 2 through ApiMethods.getCode. The reset button's enabled
 * state follows the allHasContent callback over both fields. forget() checks the phone again and
 * posts phone, code and useType 2 through ApiMethods.getCodeTest; on result code 1 it opens
 * SetPassWordActivity with the phone and type. onDestroy cancels the countdown.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.custom.CheckEditForButton;
import com.example.yuzishun.housekeeping.custom.EditTextChangeListener;
import com.example.yuzishun.housekeeping.model.CodeBean;
import com.example.yuzishun.housekeeping.model.CodeTestBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.ClearEditText;
import com.example.yuzishun.housekeeping.utils.RegexUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 忘记密码
 */

public class ForgetPassWordActivity extends BaseActivity  implements View.OnClickListener{
    @BindView(R.id.image_back)
     ImageView image_back;

    @BindView(R.id.resign_phone)
    ClearEditText resign_phone;

    @BindView(R.id.Hou_Code)
    TextView Hou_Code;
    @BindView(R.id.Reseat_password)
    Button Reseat_password;
    @BindView(R.id.resign_code)
    ClearEditText resign_code;

    /**
     * Used by both the code request and forget() to check the phone before any request is made.
     */
    private RegexUtils regexUtils;
    /**
     * Never changed in this class, so the type extra sent to SetPassWordActivity is always 1.
     */
    private int type=1;
    /**
     * Assigned in initView, so it refers to the most recently created instance.
     */
    public static ForgetPassWordActivity instance;
    /**
     * Null until the first valid code request; each later valid tap replaces it with a new timer,
     * and onDestroy cancels the current one.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    public int intiLayout() {
        return R.layout.activity_forget_pass_word;
    }

    @Override
    public void initView() {
        // Must come first, because the listener setup below uses the bound fields.
        ButterKnife.bind(this);
        Hou_Code.setOnClickListener(this);
        instance=this;
        image_back.setOnClickListener(this);

        regexUtils=new RegexUtils(this);
        Reseat_password.setOnClickListener(this);

        // Watches both edit texts and reports through allHasContent, which switches the reset
        // button on or off.
        CheckEditForButton checkEditForButton = new CheckEditForButton(Reseat_password);
        checkEditForButton.addEditText(resign_phone,resign_code);
        checkEditForButton.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                if (isHasContent){
                    Reseat_password.setEnabled(true);
                }else {
                    Reseat_password.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // There is no default branch, so taps on other ids are ignored.
        switch (v.getId()){
            case R.id.image_back:
                this.finish();
            break;
            case R.id.Hou_Code:
                // Only a number accepted by isPhone starts the countdown and the request;
                // otherwise just a toast shows and Hou_Code stays clickable.
                if (regexUtils.isPhone(resign_phone.getText().toString().trim())){
                    // 60000 ms in total with a tick every 1000 ms, so the label counts down for
                    // one minute before onFinish.
                    myCountDownTimer = new MyCountDownTimer(60000,1000);
                    myCountDownTimer.start();
                    code(resign_phone.getText().toString().trim());
                }else {
                    Toast.makeText(this,"手机号不符合格式请重新输入",Toast.LENGTH_SHORT).show();
                }
            break;
            case R.id.Reseat_password:
                forget();
                break;
        }
    }
    /**
     * Inner class so that its callbacks can reach the activity's Hou_Code view and resources.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long l) {

            // Set on every tick, so the code cannot be requested again before onFinish.
            Hou_Code.setClickable(false);
            Hou_Code.setTextColor(getResources().getColor(R.color.gray_Overall_hint));
            // Whole seconds left, e.g. 45300 ms gives 45s, since the long division drops the
            // remainder.
            Hou_Code.setText(l / 1000 + "s");


        }

        @Override
        public void onFinish() {

            // After the full minute the view is relabeled, recolored and made clickable again.
            Hou_Code.setText("重新获取");
            Hou_Code.setTextColor(getResources().getColor(R.color.login_button_check));
            Hou_Code.setClickable(true);
        }

    }
    /**
     * The reply only decides the toast: result code 1 shows success and any other code shows
     * failure.
     */
    public void code(String login_phone){
        HashMap<String ,String> hashMap= new HashMap();
        Log.e("YZS",login_phone);
        hashMap.put("phone",login_phone);
        // The same useType value that forget() sends with the code.
        hashMap.put("useType","2");
        Observer<CodeBean> observer = new Observer<CodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CodeBean codeBean) {
                Log.e("YZS",codeBean.getCode()+"");
                if (codeBean.getCode()==1){
                    Toast.makeText(ForgetPassWordActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(ForgetPassWordActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the countdown keeps running, so the user must wait for
                // onFinish to ask again.
                Log.e("YZS", e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.e("YZS","1111");
            }
        };
        // The observer is handed to ApiMethods.getCode, which drives its callbacks.
        ApiMethods.getCode(observer,hashMap );
    }
    public void forget(){
        // The phone is checked again here on its own, so an invalid number is rejected before
        // anything is sent.
        if (!regexUtils.isPhone(resign_phone.getText().toString().trim())) {
            Toast.makeText(this, "手机号不符合格式请重新输入", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("phone", resign_phone.getText().toString().trim());
            // The code is sent trimmed as typed, and an empty value is not rejected here.
            hashMap.put("code", resign_code.getText().toString().trim());
            hashMap.put("useType", "2");
            Observer<CodeTestBean> observer = new Observer<CodeTestBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CodeTestBean codeTestBean) {
                    Log.e("YZS", codeTestBean.getCode() + "");
                    // Only result code 1 moves on; any other code shows the error toast and stays
                    // on this screen.
                    if (codeTestBean.getCode() == 1) {
                        Toast.makeText(ForgetPassWordActivity.this, "验证码正确，请设置密码", Toast.LENGTH_SHORT).show();
                        // This screen is not finished, so back from the next step returns here.
                        Intent intent = new Intent(ForgetPassWordActivity.this, SetPassWordActivity.class);
                        // The phone sent for verification, not the field, so an edit made while
                        // waiting does not change the account.
                        intent.putExtra("phone", hashMap.get("phone"));
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ForgetPassWordActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any failure of the request shows this same connection toast, not only a lost
                    // network.
                    Toast.makeText(ForgetPassWordActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            };
            ApiMethods.getCodeTest(observer, hashMap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever requested, and cancelling it stops ticks from
        // touching Hou_Code after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
