/*
 * Lets the user pick one of three payment options and pays the fixed amount held in paymoney.
 * Tapping sure sends the chosen option's request through ApiMethods with an RxJava Observer. A
 * WeChat response becomes a PayReq sent to the WeChat app. An Alipay response's params string goes
 * to PayTask.payV2 on a worker thread, and the result map comes back through handler. The
 * sodexo_check option succeeds directly on code 200. Order numbers reach the handler through the
 * static Constant.pay_sn_one, so a later payment overwrites an earlier one before it is reported.
 */
package com.example.yuzishun.housekeeping.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.model.BalancePayBean;
import com.example.yuzishun.housekeeping.model.PayBean;
import com.example.yuzishun.housekeeping.model.PayResultBean;
import com.example.yuzishun.housekeeping.model.WeChatBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnClickListener itself, so one onClick switch on view id handles every row, checkbox,
 * back and sure tap registered in initView.
 */
public class PayModeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.image_back)
    LinearLayout image_back;
    //存钱的TextView
    @BindView(R.id.money)
    TextView money;
    //确定支付按钮
    @BindView(R.id.sure)
    Button sure;
    //自己的支付按钮的布局
    @BindView(R.id.zhifu_check)
    CheckBox zhifu_check;
    //微信按钮的布局
    @BindView(R.id.weixin_check)
    CheckBox weixin_check;
    //索迪斯的按钮布局
    @BindView(R.id.sodexo_check)
    CheckBox sodexo_check;
    /**
     * Tapping a whole row selects its option exactly as tapping its checkbox does.
     */
    @BindView(R.id.zhifu_layout)
    RelativeLayout layout_zhifu;
    @BindView(R.id.sodexo_layout)
    RelativeLayout sodexo_layout;
    @BindView(R.id.weixin_layout)
    RelativeLayout layout_weixin;
    //超出类使用
    public static PayModeActivity instance;
    //服务器参数
    private String paymoney;
    //支付宝参数
    private int SDK_PAY_FLAG = 0;
    private int i;

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_mode;
    }


    @Override
    public void initView() {
        // Fills every @BindView field, so it must run before any listener is set on them below.
        ButterKnife.bind(this);
        instance = this;
        // This fixed string is sent unchanged as pay_money by all three payment requests.
        paymoney = "129.00";
        image_back.setOnClickListener(this);
        layout_weixin.setOnClickListener(this);
        layout_zhifu.setOnClickListener(this);
        zhifu_check.setOnClickListener(this);
        weixin_check.setOnClickListener(this);
        sodexo_check.setOnClickListener(this);
        sodexo_layout.setOnClickListener(this);
        sure.setOnClickListener(this);
        title_text.setText("生活缴费");

    }

    @Override
    public void initData() {

    }


    /**
     * Every option case checks one box and clears the other two, which keeps the three CheckBoxes
     * acting as a single choice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.zhifu_layout:
                zhifu_check.setChecked(true);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.sodexo_layout:
                zhifu_check.setChecked(false);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(true);
                break;
            case R.id.weixin_layout:
                weixin_check.setChecked(true);
                zhifu_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            // A CheckBox toggles itself before onClick runs, so tapping one that was already
            // checked unchecks it first. setChecked(true) turns it back on, and the tapped option
            // always ends up selected.
            case R.id.zhifu_check:
                zhifu_check.setChecked(true);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.sodexo_check:
                zhifu_check.setChecked(false);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(true);
                break;
            case R.id.weixin_check:
                weixin_check.setChecked(true);
                zhifu_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            // The branches are tried in the order weixin, zhifu, sodexo. If no box is checked, the
            // tap sends nothing.
            case R.id.sure:
                if (weixin_check.isChecked()) {
                    // All three requests send the same fields and differ only in pay_type: "2"
                    // here, "1" for zhifu and "3" for sodexo.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("pay_money", paymoney);
                    params.put("pay_type", "2");
                    // Concatenating with "" turns a null UserId into the text "null" rather than a
                    // null value.
                    params.put("user_id", Constant.UserId + "");
                    params.put("buy_Type", "2");
                    params.put("productName", "阿拉丁服务");
                    Observer<WeChatBean> observer = new Observer<WeChatBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WeChatBean weChatBean) {
                            // Any code other than 200 only shows the server's msg, and no payment
                            // is started.
                            if (weChatBean.getCode() == 200) {
                                // Stored in static Constant fields so code outside this observer
                                // can read the order number and buy type later.
                                Constant.pay_sn_one = weChatBean.getData().getOrder_sn();
                                Constant.buy_Type = 2;
                                // The API is created without an app id and then registered with
                                // Constant.WECHAT_APPID; the request's own appId comes from the
                                // server response.
                                final IWXAPI api = WXAPIFactory.createWXAPI(PayModeActivity.this, null);
                                api.registerApp(Constant.WECHAT_APPID);
                                final PayReq request = new PayReq();
                                request.appId = weChatBean.getData().getParams().getAppid();
                                request.partnerId = weChatBean.getData().getParams().getPartnerid();
                                request.prepayId = weChatBean.getData().getParams().getPrepayid();
                                request.packageValue = weChatBean.getData().getParams().getPackageX();
                                request.nonceStr = weChatBean.getData().getParams().getNoncestr();
                                // Appending "" turns the timestamp into the String that
                                // PayReq.timeStamp holds.
                                request.timeStamp = weChatBean.getData().getParams().getTimestamp() + "";
                                request.sign = weChatBean.getData().getParams().getSign();
                                Log.e("YZS", request.sign.toString() + request.appId);
                                // sendReq only hands the request to the WeChat app; this observer
                                // receives no payment outcome.
                                api.sendReq(request);
                            } else {
                                Toast.makeText(PayModeActivity.this, "" + weChatBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error reported by the request lands here, and the same network
                            // message is used by every observer in this class.
                            Toast.makeText(PayModeActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    };
                    ApiMethods.getWeChat(observer, params);
                } else if (zhifu_check.isChecked()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("pay_money", paymoney);
                    params.put("pay_type", "1");
                    params.put("user_id", Constant.UserId);
                    params.put("buy_Type", "2");
                    params.put("productName", "阿拉丁服务");
                    Observer<PayBean> observer = new Observer<PayBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PayBean payBean) {
                            if (payBean.getCode() == 200) {
                                Constant.pay_sn_one = payBean.getData().getOrder_sn();
                                // payV2 takes the order info as one string, so the params object's
                                // toString() output is passed as is.
                                final String OrderInfo = payBean.getData().getParams().toString();
                                // payV2 blocks until the user leaves the Alipay screen, so it runs
                                // on its own Thread. Its result map is posted to handler to get
                                // back to the main thread for UI work.
                                Runnable paythread = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(PayModeActivity.this);
                                        Map<String, String> result = alipay.payV2(OrderInfo, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        handler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(paythread);
                                payThread.start();
                                Log.e("YZS", "" + payBean.getData().getOrder_sn());
                            } else {
                                Toast.makeText(PayModeActivity.this, "" + payBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(PayModeActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    };
                    ApiMethods.getPay(observer, params);
                } else if (sodexo_check.isChecked()) {
                    // This request carries no third-party SDK step: a 200 code is itself the
                    // success signal.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("pay_money", paymoney);
                    params.put("pay_type", "3");
                    params.put("user_id", "" + Constant.UserId);
                    params.put("buy_Type", "2");
                    params.put("productName", "阿拉丁服务");
                    Observer<BalancePayBean> observer = new Observer<BalancePayBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BalancePayBean balancePayBean) {
                            if (balancePayBean.getCode() == 200) {
                                // Unlike the Alipay path, this activity is not finished, so it
                                // stays under the result screen, and no order number is stored.
                                startActivity(new Intent(PayModeActivity.this, PayResultswaterActivity.class));
                                Toast.makeText(PayModeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PayModeActivity.this, "" + balancePayBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(PayModeActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    };
                    ApiMethods.getBalancePay(observer, params);
                }
                break;
        }
    }

    /**
     * Built during field initialisation with the no-argument constructor, so it is tied to the
     * main thread's looper; handleMessage can therefore show toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // PayResult wraps the raw result map from payV2 and exposes its result text and
            // status.
            PayResult payResult = new PayResult((Map) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            Log.e("YZS", "" + resultInfo);
            // Only status "9000" takes the success path. TextUtils.equals tolerates null, so a
            // missing status falls to the failure toast instead of throwing.
            if (TextUtils.equals(resultStatus, "9000")) {
                // pay_sn_one was set in onNext before the pay thread started, so it names this
                // order unless another payment has overwritten it since.
                reportPayResult(Constant.pay_sn_one);
                startActivity(new Intent(PayModeActivity.this, PayResultswaterActivity.class));
                // Finishing after starting the result screen means back from that screen skips
                // this one.
                finish();
                Toast.makeText(PayModeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(PayModeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Reports the paid order pay_sn to the server, with buy_Type "2" matching the payment request.
     * The response is not acted on; a failed request shows the network message.
     */
    public void reportPayResult(String pay_sn) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pay_sn", pay_sn);
        params.put("buy_Type", "2");
        Observer<PayResultBean> observer = new Observer<PayResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PayResultBean payResultBean) {
                if (payResultBean.getCode() == 200) {
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(PayModeActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        ApiMethods.getPayResult(observer, params);
    }
}
