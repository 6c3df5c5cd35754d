/*
 * Loads the user agreement from the server when the screen starts and shows it in text_xieyi. An
 * empty parameter map goes to ApiMethods.getServiceAgreement with an observer that acts only in
 * onNext: code 200 puts the returned data in the text view, and any other code shows the server
 * message as a toast.
 */
package com.example.yuzishun.housekeeping.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.model.ServiceAgreementBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 用户协议
 */
public class UserXIeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.text_xieyi)
    TextView text_xieyi;

    @Override
    public int intiLayout() {
        return R.layout.activity_user_xie;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("用户协议");
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        Observer<ServiceAgreementBean> observer = new Observer<ServiceAgreementBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServiceAgreementBean serviceAgreementBean) {
                if (serviceAgreementBean.getCode() == 200) {
                    text_xieyi.setText(serviceAgreementBean.getData());
                } else {
                    // Concatenating with an empty string turns a null message into the text null
                    // instead of passing null to the toast.
                    Toast.makeText(UserXIeActivity.this, "" + serviceAgreementBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        ApiMethods.getServiceAgreement(observer, map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }
}
