/*
 * Screen where the user sets a password for the phone number passed in the intent, either at
 * registration (type 0) or after a forgotten password (type 1). initView reads the extras, sets
 * the labels for the type and enables submit only while the field has content, and initData wires
 * the show/hide checkbox. On submit, onClick checks the password with RegexUtils and posts phone,
 * password and type through ApiMethods.getSetPassWord. On success, onNext branches on type: a
 * reset opens a fresh login screen, and registration stores the returned user id and token, then
 * opens PerfectinformationActivity.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.custom.CheckEditForButton;
import com.example.yuzishun.housekeeping.custom.EditTextChangeListener;
import com.example.yuzishun.housekeeping.model.SetPassWordBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.ClearEditText;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.RegexUtils;
import com.example.yuzishun.housekeeping.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SetPassWordActivity extends BaseActivity implements View.OnClickListener {

    //注册用户
    private String phone;

    @BindView(R.id.SetPassword)
    ClearEditText SetPassword;

    @BindView(R.id.Next_one)
    Button Next_one;
    public static SetPassWordActivity instance;
    //选择类型值   0  注册/1   忘记密码
    private int type=0;

    @BindView(R.id.image_back)
    ImageView image_back;

    private RegexUtils regexUtils;


    @BindView(R.id.cbDisplayPassword)
    CheckBox cbDisplayPassword;

    @BindView(R.id.set)
    TextView set;
    private int login;

    @Override
    public int intiLayout() {
        return R.layout.activity_set_pass_word;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        image_back.setOnClickListener(this);
        // Defaults to 0, so a caller that sends no type gets the registration labels and the
        // registration handling.
        type = intent.getIntExtra("type", 0);
        Log.e("YZS","trpe:"+type);
        phone = intent.getStringExtra("phone");

        // A type other than 0 or 1 keeps the layout's own texts and matches neither branch in
        // onNext, so even a success response does nothing visible.
        if (type==1){
            set.setText("设置新密码");
            Next_one.setText("保存新密码");
        }else if (type==0){
            set.setText("设置密码");
            Next_one.setText("下一步");
        }
        Next_one.setOnClickListener(this);
        regexUtils = new RegexUtils(this);

        //监听edittext控件的变化
        CheckEditForButton checkEditForButton = new CheckEditForButton(Next_one);
        checkEditForButton.addEditText(SetPassword);  //加入到checkEditForButton中
        checkEditForButton.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                /*
                 * 功能： 根据所有的EditText有无内容 而修改button的样式
                 * @param isHasContent true 所有的Edittext都有内容 反之没有
                 */
                if (isHasContent){
                    Next_one.setEnabled(true);
                }else{
                    Next_one.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {

        //密码显示/隐藏
        cbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(TAG, "onCheckedChanged: "+isChecked );
                if (isChecked) {
                    SetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // After the display mode switches, the cursor is moved back to the end of the
                    // current text.
                    SetPassword.setSelection(SetPassword.getText().length());
                }else {
                    SetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    SetPassword.setSelection(SetPassword.getText().length());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            //点击事件
            case R.id.Next_one:


                //正则表达式判断
                if (!regexUtils.isPassWord(SetPassword.getText().toString().trim())){
                    // A rejected password sends no request; the rule itself is in
                    // RegexUtils.isPassWord.
                    Toast.makeText(this, "密码不符合规范必须是大于六位小于十六位，字母数字混合", Toast.LENGTH_SHORT).show();
                }else{
                        //提交密码
                    HashMap<String, String> map = new HashMap<>();
                    // The map holds phone, the same trimmed password that passed the check, and
                    // type as a decimal string, for example "1" for a reset.
                    map.put("phone",phone);
                    map.put("password",SetPassword.getText().toString().trim());
                    map.put("type",""+type);

                    // Only onNext and onError have bodies; the Disposable passed to onSubscribe is
                    // not kept.
                    Observer<SetPassWordBean> setPass=new Observer<SetPassWordBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SetPassWordBean setPassWordBean) {
                            Log.e("YZS",""+setPassWordBean.getCode());
                            // Code 1 is success. Any other code shows the password-rule message
                            // below, whatever the server's reason.
                            if (setPassWordBean.getCode()==1){
                                Log.e("YZS",""+setPassWordBean.getCode());
                                // Reset flow: closes the login and forgot-password screens through
                                // their static fields, opens a new login screen and closes this
                                // one. LoginActivity.instance and
                                // ForgetPassWordActivity.instance must both be non-null here.
                                if (type==1){
                                    //关闭登录界面
                                    LoginActivity.instance.finish();
                                    //在跳转登陆界面
                                    startActivity(new Intent(SetPassWordActivity.this,LoginActivity.class));
                                    //关闭忘记密码
                                    ForgetPassWordActivity.instance.finish();
                                    //关闭当前界面
                                    finish();
                                    Toast.makeText(SetPassWordActivity.this, "重新设置密码成功", Toast.LENGTH_SHORT).show();
                                }else if (type==0){
                                    //获取设置完密码后，保存和返回的用户id
                                    Constant.UserId = setPassWordBean.getData().getUser().get_id();
                                    //获取到服务器返回的token并且保存
                                    Constant.Token=setPassWordBean.getData().getToken();
                                    Log.e("YZS","setpass");
                                    Toast.makeText(SetPassWordActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                                    //sharepeferbce保存，读取请求token
                                    SpUtil spUtil = new SpUtil(SetPassWordActivity.this,"token");
                                    // SittingActivity's logout writes an empty string under this
                                    // same key and file, so this is the value logout clears.
                                    spUtil.putString("token",setPassWordBean.getData().getToken());
                                    //跳转完善信息界面
                                    startActivity(new Intent(SetPassWordActivity.this,PerfectinformationActivity.class));
                                    //当注册成功，首先关闭登录界面，让完善信息界面成为根界面
                                    LoginActivity.instance.finish();
                                    //关闭
                                    finish();
                                }
                            }else{
                                Toast.makeText(SetPassWordActivity.this, "密码设置要符合规范，不能小于6位，大于16位，中英文混合", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error reaching the observer shows the same network message, and
                            // the request is not retried.
                            Toast.makeText(SetPassWordActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    };
                    Log.e("YZS","phone="+phone+", type="+type);
                    // Passes the observer and map to ApiMethods.getSetPassWord; the result comes
                    // back through setPass.
                    ApiMethods.getSetPassWord(setPass,map);
                }

                break;

        }

    }
}
