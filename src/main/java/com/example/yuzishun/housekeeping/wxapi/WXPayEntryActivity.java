/*
 * Handles WeChat Pay callbacks delivered through MyApplication.wxAPI. On a successful pay response
 * it reports the payment to the server, using the order number and buy type that the paying screen
 * left in Constant, then opens the result screen and shows a success toast; any other error code
 * gives a failure toast. Responses of other types only close the activity, which always finishes
 * after one callback.
 */
package com.example.yuzishun.housekeeping.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.yuzishun.housekeeping.activity.PayResultsActivity;
import com.example.yuzishun.housekeeping.base.MyApplication;
import com.example.yuzishun.housekeeping.model.PayResultBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 微信支付回调界面（由微信启动）：支付成功时上报 Constant.pay_sn_one 的支付结果（Constant.buy_Type）并打开支付结果界面。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that WeChat's API does not handle leaves nothing to do, so the activity closes
        // at once.
        if (!MyApplication.wxAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Constant.pay_sn_one and Constant.buy_Type must already have been set by the
                // screen that started the payment; they are read at this moment.
                reportPayResult(Constant.pay_sn_one);
                startActivity(new Intent(this, PayResultsActivity.class));
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    //上报支付结果
    public void reportPayResult(String pay_sn) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pay_sn", pay_sn);
        // The buy type travels as a decimal string, so 2 becomes "2".
        map.put("buy_Type", "" + Constant.buy_Type);
        // Only a non-200 code reaches the user, as a toast of the server message; success and
        // network errors are silent. The application context is used because this activity may
        // already have finished when the answer arrives.
        Observer<PayResultBean> observer = new Observer<PayResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PayResultBean payResultBean) {
                if (payResultBean.getCode() != 200) {
                    Toast.makeText(MyApplication.getContext(), payResultBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        ApiMethods.getPayResult(observer, map);
    }
}
