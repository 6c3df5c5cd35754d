/*
 * Runs the login and sign-up screen: two tabs share one layout, and the click handler swaps which
 * fields and buttons show. Password login, WeChat login and sign-up each put form values in a
 * HashMap and pass it, with an RxJava Observer, to ApiMethods, then act on the numeric code in the
 * response. A successful login stores the token in Constant and SpUtil, opens MainActivity and
 * finishes. WeChat login has two steps: a click sends an authorization request, and the returned
 * code arrives later as a WeiXin EventBus event that calls getAccessToken.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.MainActivity;
import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.base.MyApplication;
import com.example.yuzishun.housekeeping.custom.CheckEditForButton;
import com.example.yuzishun.housekeeping.custom.EditTextChangeListener;
import com.example.yuzishun.housekeeping.model.CodeBean;
import com.example.yuzishun.housekeeping.model.CodeTestBean;
import com.example.yuzishun.housekeeping.model.LoginBean;
import com.example.yuzishun.housekeeping.model.WeChatLoginBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.ClearEditText;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.NetBroadCastReciver;
import com.example.yuzishun.housekeeping.utils.RegexUtils;
import com.example.yuzishun.housekeeping.utils.SpUtil;
import com.example.yuzishun.housekeeping.wechatbean.WeiXin;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own OnClickListener, so one onClick switch on the view id serves every
 * clickable view wired in initView.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent as the type extra to SetPassWordActivity after a sign-up code check; nothing in this
     * class changes it from 0.
     */
    private int type = 0;
    @BindView(R.id.button_login)
    Button button_login;
    @BindView(R.id.WecChat_login)
    ImageView WecChat_login;
    @BindView(R.id.layout_reigsn)
    LinearLayout layout_reigsn;
    @BindView(R.id.resign_phone)
    ClearEditText resign_phone;
    @BindView(R.id.Hou_Code)
    TextView Hou_Code;
    @BindView(R.id.resign_code)
    ClearEditText resign_code;
    @BindView(R.id.layout_login)
    LinearLayout layout_login;
    @BindView(R.id.login_password)
    ClearEditText login_password;
    @BindView(R.id.login_phone)
    ClearEditText login_phone;
    @BindView(R.id.wang_id)
    TextView wang_id;
    /**
     * Created in initView and used for the phone and password format checks before any request is
     * sent.
     */
    private RegexUtils regexUtils;
    /**
     * Registered in setBreoadcast and unregistered in onDestroy; unregisterReceiver needs this
     * same instance.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Null until the first valid code request; each such request replaces it with a new 60-second
     * timer, and onDestroy cancels the latest one.
     */
    private MyCountDownTimer mc;
    @BindView(R.id.login_t)
    TextView login_t;
    @BindView(R.id.resign_t)
    TextView resign_t;
    @BindView(R.id.check_tel)
    CheckBox check_tel;
    @BindView(R.id.cbDisplayPassword)//显示密码
            CheckBox cbDisplayPassword;
    @BindView(R.id.button_resign)
    Button button_resign;
    /**
     * 1 while check_tel is ticked, 0 otherwise; the sign-up content listener reads it.
     */
    private int agreed = 0;
    private long exitTime;
    @BindView(R.id.xieyi)
    TextView xieyi;
    /**
     * Points at the most recent LoginActivity whose initView has run; this class never clears it.
     */
    public static LoginActivity instance;
    private IWXAPI wxAPI;
    private int login;
    @BindView(R.id.disna)
    TextView disna;

    /**
     * Layout resource for the screen; every view id bound below is looked up in it.
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_login;
    }

    /**
     * Binds the views, registers the network receiver and the EventBus subscriber, connects the
     * WeChat API, and sets the rules that enable the two submit buttons.
     */
    @Override
    public void initView() {
        // Must come before any field use, since every @BindView field is null until bind fills it.
        ButterKnife.bind(this);
        instance = this;
        setBreoadcast();
        xieyi.setOnClickListener(this);
        resign_t.setOnClickListener(this);
        login_t.setOnClickListener(this);
        button_login.setOnClickListener(this);
        WecChat_login.setOnClickListener(this);
        Hou_Code.setOnClickListener(this);
        wang_id.setOnClickListener(this);
        button_resign.setOnClickListener(this);
        regexUtils = new RegexUtils(this);
        // Pairs with the unregister in onDestroy; EventBus throws if the same instance is
        // registered twice.
        EventBus.getDefault().register(this);
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);

        // The login button is enabled only while CheckEditForButton reports that both login fields
        // have content.
        CheckEditForButton checkEditForButton2 = new CheckEditForButton(button_login);
        checkEditForButton2.addEditText(login_phone, login_password);
        checkEditForButton2.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                if (isHasContent) {
                    button_login.setEnabled(true);
                } else {
                    button_login.setEnabled(false);
                }
            }
        });
        // Rule for the sign-up button; unlike login, it also depends on the agreement checkbox.
        CheckEditForButton checkEditForButton = new CheckEditForButton(button_resign);
        checkEditForButton.addEditText(resign_phone, resign_code);
        checkEditForButton.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                if (isHasContent) {
                    // The sign-up button is enabled only when check_tel is ticked (agreed == 1)
                    // and both fields hold non-blank trimmed text. When isHasContent is false,
                    // this listener leaves the button as it is.
                    if (agreed == 1 && !resign_phone.getText().toString().trim().equals("") &&
                            !resign_code.getText().toString().trim().equals("")) {
                        button_resign.setEnabled(true);
                    } else {
                        button_resign.setEnabled(false);
                    }
                }
            }
        });
        // Ticking the box enables sign-up at once, even with empty fields. Unticking always
        // disables it. agreed mirrors the tick state for the content listener above.
        check_tel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    button_resign.setEnabled(true);
                    agreed = 1;
                } else {
                    agreed = 0;
                    button_resign.setEnabled(false);
                }

            }
        });

    }

    /**
     * Only wires the show-password toggle; the other listeners are set in initView.
     */
    @Override
    public void initData() {
        // Switches login_password between plain and masked display; both branches move the cursor
        // to the end of the text, so typing goes on after the last character.
        cbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(TAG, "onCheckedChanged: " + isChecked);
                //根据布尔值来判断选中状态
                if (isChecked) {
                    //显示内容
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置光标
                    login_password.setSelection(login_password.getText().length());

                } else {
                    //隐藏密码
                    login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置光标
                    login_password.setSelection(login_password.getText().length());
                }
            }
        });
    }

    /**
     * Listens for Wi-Fi state, network state and connectivity broadcasts through
     * NetBroadCastReciver until onDestroy.
     */
    private void setBreoadcast() {
        mReceiver = new NetBroadCastReciver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, mFilter);
    }


    @Override
    public void onClick(View v) {
        // Branches on the view id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.Hou_Code://验证码
                // The phone is checked before the timer starts, so a malformed number costs no
                // countdown.
                if (!regexUtils.isPhone(resign_phone.getText().toString().trim())) {
                    Toast.makeText(this, "手机号不符合格式请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    //验证码的倒计时
                    mc = new MyCountDownTimer(60000, 1000);
                    mc.start();
                    code(resign_phone.getText().toString().trim());
                }
                break;
            case R.id.wang_id://忘记密码
                startActivity(new Intent(LoginActivity.this, ForgetPassWordActivity.class));
                break;
            case R.id.button_login:
                // Phone and password must both pass the RegexUtils checks; otherwise only a toast
                // is shown and no request goes out.
                if (regexUtils.isPhone(login_phone.getText().toString().trim()) &&
                        regexUtils.isPassWord(login_password.getText().toString().trim())) {
                    login();
                } else {
                    Toast.makeText(this, "输入的有点不和规范", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button_resign:
                // resign checks the phone format again, because ticking the checkbox alone can
                // enable this button.
                resign();
                break;
            case R.id.login_t://登录切换
                // Login tab: shows the login form, the WeChat icon and disna, and styles login_t
                // as active (bold, 34sp, dark) and resign_t as inactive (24sp, gray).
                button_login.setVisibility(View.VISIBLE);
                button_resign.setVisibility(View.GONE);
                layout_reigsn.setVisibility(View.GONE);
                TextPaint loginPaint = login_t.getPaint();
                disna.setVisibility(View.VISIBLE);
                WecChat_login.setVisibility(View.VISIBLE);
                loginPaint.setFakeBoldText(true);
                login_t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
                login_t.setTextColor(getResources().getColor(R.color.black_shou));
                resign_t.setTextColor(getResources().getColor(R.color.gray_Overall_login));
                resign_t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                TextPaint resignPaint = resign_t.getPaint();
                resignPaint.setFakeBoldText(false);
                layout_login.setVisibility(View.VISIBLE);
                break;
            case R.id.xieyi:
                startActivity(new Intent(LoginActivity.this, UserXIeActivity.class));
                break;
            case R.id.resign_t:
                // Sign-up tab mirrors the login case: it shows the sign-up form and button, hides
                // the WeChat entry and swaps the tab styles.
                disna.setVisibility(View.GONE);
                WecChat_login.setVisibility(View.GONE);
                button_login.setVisibility(View.GONE);
                button_resign.setVisibility(View.VISIBLE);
                TextPaint loginTabPaint = login_t.getPaint();
                loginTabPaint.setFakeBoldText(false);
                resign_t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
                resign_t.setTextColor(getResources().getColor(R.color.black_shou));
                login_t.setTextColor(getResources().getColor(R.color.gray_Overall_login));
                login_t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                TextPaint resignTabPaint = resign_t.getPaint();
                resignTabPaint.setFakeBoldText(true);
                layout_reigsn.setVisibility(View.VISIBLE);

                layout_login.setVisibility(View.GONE);
                break;
            case R.id.WecChat_login:
                // Checks and sends through MyApplication.wxAPI; if WeChat is not installed, it
                // toasts and returns before building a request.
                if (!MyApplication.wxAPI.isWXAppInstalled()) {
                    Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Asks for authorization with the snsapi_userinfo scope and a fixed state string;
                // the resulting code comes back as a WeiXin event of type 1, handled in
                // onEventMainThread.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                MyApplication.wxAPI.sendReq(req);
                break;
        }
    }


    /**
     * 登录的方法
     */
    private void login() {
        // Both values are trimmed before sending, the same text the regex check saw.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", login_phone.getText().toString().trim());
        map.put("password", login_password.getText().toString().trim());
        Observer<LoginBean> observer = new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBean loginBen) {
                // Code 1 means success: the user id and token go into Constant, the token is saved
                // in the "token" SpUtil file, and finish closes this screen so Back does not
                // return to it. Codes 1000016 and 1000003 each have their own toast; any other
                // code shows nothing.
                if (loginBen.getCode() == 1) {
                    Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    Constant.UserId = loginBen.getData().getUser().get_id();
                    SpUtil spUtil = new SpUtil(LoginActivity.this, "token");
                    spUtil.putString("token", loginBen.getData().getToken());
                    Constant.Token = loginBen.getData().getToken();
                    Log.e("HKLog", "login");
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else if (loginBen.getCode() == 1000016) {
                    Toast.makeText(LoginActivity.this, "没有该用户，请确定密码和账号", Toast.LENGTH_SHORT).show();
                } else if (loginBen.getCode() == 1000003) {
                    Toast.makeText(LoginActivity.this, "您输入的密码有误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error reported by the stream ends here with a generic network toast.
                Toast.makeText(LoginActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        // The observer callbacks above run when ApiMethods delivers the result, not during this
        // call.
        ApiMethods.getlogin(observer, map);
    }

    // 微信获取code后返回的信息   请求 accesstoken
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        // Only type 1, the WeChat authorization result, is acted on; other types are only logged.
        // With no threadMode set on @Subscribe, EventBus calls this on the posting thread.
        Log.i("WxEvent", "收到eventbus请求 type:" + weiXin.getType());
        switch (weiXin.getType()) {
            case 1://微信授权返回的登录信息
                // 获取access_token
                getAccessToken(weiXin.getCode());
                break;
        }
    }

    /**
     * 微信登录code;
     */
    public void getAccessToken(String code) {
        // Sends the WeChat authorization code to the server, which returns a WeChatLoginBean
        // holding the user id and token.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        Observer<WeChatLoginBean> observer = new Observer<WeChatLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WeChatLoginBean loginBean) {
                Log.e("HKLog", "" + loginBean.getCode());
                // Success here is 200, not the 1 used by password login. On success it does the
                // same token storage and navigation; on any other code it shows the server's msg,
                // or "null" if it is absent, through string concatenation.
                if (loginBean.getCode() == 200) {
                    Toast.makeText(LoginActivity.this, "微信登录成功", Toast.LENGTH_SHORT).show();
                    Constant.UserId = loginBean.getData().getUser_id();
                    Constant.Token = loginBean.getData().getToken();
                    SpUtil spUtil = new SpUtil(LoginActivity.this, "token");
                    spUtil.putString("token", loginBean.getData().getToken());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "" + loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(LoginActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        ApiMethods.getWeChatLogin(observer, map);
    }


    /**
     * 验证码的获取
     */
    public void code(String login_phone) {
        // useType "1" is sent here and in the sign-up check in resign.
        HashMap<String, String> map = new HashMap<>();
        Log.e("HKLog", "" + login_phone);
        map.put("phone", login_phone);
        map.put("useType", "1");
        Observer<CodeBean> observer = new Observer<CodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CodeBean codeBean) {
                Log.e("HKLog", "" + codeBean.getCode());
                // 1 means the code was sent; 2000021 gets an already-registered toast. Other codes
                // and errors are only logged, so the user sees no failure message while the
                // countdown runs.
                if (codeBean.getCode() == 1) {
                    Toast.makeText(LoginActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                } else if (codeBean.getCode() == 2000021) {
                    Toast.makeText(LoginActivity.this, "已经有了账号，不能注册", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("HKLog", e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.e("HKLog", "1111");
            }
        };
        ApiMethods.getCode(observer, map);
    }

    /**
     * Checks the phone format, then posts phone, code and useType 1 to verify the sign-up code. On
     * success it opens SetPassWordActivity with the phone and type and leaves this activity open.
     */
    public void resign() {
        Log.e("HKLog", "111");
        if (!regexUtils.isPhone(resign_phone.getText().toString().trim())) {
            Toast.makeText(this, "手机号不符合格式请重新输入", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", resign_phone.getText().toString().trim());
            map.put("code", resign_code.getText().toString().trim());
            map.put("useType", "1");
            Observer<CodeTestBean> observer = new Observer<CodeTestBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CodeTestBean codeTestBean) {
                    Log.e("HKLog", "" + codeTestBean.getCode());
                    if (codeTestBean.getCode() == 1) {
                        Toast.makeText(LoginActivity.this, "验证码正确，请设置密码", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LoginActivity.this, SetPassWordActivity.class);
                        // The phone is read from map, the value that was verified, not from the
                        // field, which may have been edited since.
                        intent.putExtra("phone", map.get("phone"));
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoginActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(LoginActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            };
            ApiMethods.getCodeTest(observer, map);
            Log.e("HKLog", "" + map.toString());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and receiver registrations made in initView.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
        // mc is set only after a code request, so it needs the null check; cancelling stops ticks
        // that would still update this activity's views.
        if (mc != null) {
            mc.cancel();
        }
    }

    /**
     * Drives the Hou_Code label during the wait before another code can be requested.
     */
    private class MyCountDownTimer extends CountDownTimer {//验证码的倒计时

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            // This is set on every tick, so the label stays unclickable for the whole countdown
            // until onFinish restores it.
            Hou_Code.setClickable(false);//防止重复点击
            Hou_Code.setTextColor(getResources().getColor(R.color.gray_Overall_hint));//更改验证码的颜色
            // Integer division truncates: 30999 ms left shows "30s".
            Hou_Code.setText(millisUntilFinished / 1000 + "s");//ms转为s
        }

        @Override
        public void onFinish() {//计时完毕调用
            // The label now asks the user to request again, and it returns to the active color and
            // becomes clickable.
            Hou_Code.setText("重新获取");
            Hou_Code.setTextColor(getResources().getColor(R.color.login_button_check));
            Hou_Code.setClickable(true);
        }
    }

}
