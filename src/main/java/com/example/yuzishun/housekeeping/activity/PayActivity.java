/*
 * Lets the user choose one of three payment methods and starts that payment when the confirm
 * button is pressed. onClick keeps the three check boxes exclusive, and on confirm it builds one
 * parameter map whose pay_type differs by method. The WeChat branch passes server-signed
 * parameters to the WeChat SDK. The Alipay branch runs the blocking Alipay call on a new thread
 * and returns its result through handler. The balance branch posts JSON with OkHttp.
 * Constant.pay_sn_one carries the server's order number from the Alipay request to handler, which
 * reports a success through reportPayResult.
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
import com.example.yuzishun.housekeeping.net.ApiStrategy;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.PayResult;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set as msg.what on the message the Alipay thread posts. handleMessage does not read it.
     */
    private int SDK_PAY_FLAG = 0;
    /**
     * Set to this activity in initView, so the static field points at the most recently shown
     * PayActivity.
     */
    public static PayActivity instance;
    @BindView(R.id.zhifu_layout)
    RelativeLayout layout_zhifu;
    @BindView(R.id.weixin_layout)
    RelativeLayout layout_weixin;
    @BindView(R.id.sodexo_layout)
    RelativeLayout sodexo_layout;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.surepay)
    Button surepay;
    @BindView(R.id.zhifu_check)
    CheckBox zhifu_check;
    @BindView(R.id.weixin_check)
    CheckBox weixin_check;
    @BindView(R.id.sodexo_check)
    CheckBox sodexo_check;
    @BindView(R.id.money)
    TextView money;
    /**
     * Sent as pay_money by all three branches. The same value is used whatever the money view
     * shows.
     */
    private String payMoney = "129.00";

    @Override
    public int intiLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        // Binding has to happen before any listener is set, because the @BindView fields are null
        // until then.
        ButterKnife.bind(this);
        title_text.setText("在线支付");
        // Each layout row and its check box share one listener, this activity, so onClick handles
        // all eight ids plus the confirm button.
        instance = this;
        image_back.setOnClickListener(this);
        layout_weixin.setOnClickListener(this);
        layout_zhifu.setOnClickListener(this);
        zhifu_check.setOnClickListener(this);
        weixin_check.setOnClickListener(this);
        sodexo_check.setOnClickListener(this);
        sodexo_layout.setOnClickListener(this);
        surepay.setOnClickListener(this);
    }

    @Override
    public void initData() {


    }


    @Override
    public void onClick(View v) {
        // A CheckBox toggles itself before this listener runs. Each box case then forces its own
        // box on and the other two off, so clicking a box that is already checked leaves it
        // checked. After any box or row click, exactly one method is selected.
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.zhifu_layout://支付宝框
                zhifu_check.setChecked(true);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.zhifu_check://支付宝对号
                zhifu_check.setChecked(true);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.weixin_layout://微信框
                weixin_check.setChecked(true);
                zhifu_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.weixin_check://微信对号
                weixin_check.setChecked(true);
                zhifu_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.sodexo_check:
                zhifu_check.setChecked(false);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(true);
                break;
            case R.id.sodexo_layout:
                zhifu_check.setChecked(false);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(true);
                break;
            case R.id.surepay:
                // Only the first checked box in the order WeChat, Alipay, balance is used. If no
                // box is checked, the confirm click does nothing.
                if (weixin_check.isChecked()) {
                    // pay_type is "2" here, "1" for Alipay and "3" for balance. buy_Type is "2" in
                    // every branch and also in reportPayResult.
                    HashMap<String, String> QueryMap = new HashMap<String, String>();
                    QueryMap.put("pay_money", payMoney);
                    QueryMap.put("pay_type", 2 + "");
                    QueryMap.put("user_id", Constant.UserId + "");
                    QueryMap.put("buy_Type", 2 + "");
                    QueryMap.put("productName", "阿拉丁服务");
                    Observer<WeChatBean> observer = new Observer<WeChatBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WeChatBean weChatBean) {
                            // Only code 200 continues to the WeChat SDK. Any other code shows the
                            // server's msg text.
                            if (weChatBean.getCode() == 200) {
                                // Only this branch sets Constant.buy_Type. It stores the order
                                // number in the shared Constant as the Alipay branch does.
                                Constant.buy_Type = 2;
                                Constant.pay_sn_one = weChatBean.getData().getOrder_sn();
                                PayReq request = new PayReq();
                                request.appId = weChatBean.getData().getParams().getAppid();
                                request.partnerId = weChatBean.getData().getParams().getPartnerid();
                                request.prepayId = weChatBean.getData().getParams().getPrepayid();
                                request.packageValue = weChatBean.getData().getParams().getPackageX();
                                request.nonceStr = weChatBean.getData().getParams().getNoncestr();
                                // PayReq holds its fields as strings, so the timestamp from the
                                // response is turned into text by concatenation.
                                request.timeStamp = weChatBean.getData().getParams().getTimestamp() + "";
                                request.sign = weChatBean.getData().getParams().getSign();
                                // The app id has to be registered with the SDK instance before
                                // sendReq hands the filled request to WeChat. This method does not
                                // wait for the payment result.
                                IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, null);
                                api.registerApp(Constant.WECHAT_APPID);
                                Log.e("YZS", request.sign.toString() + request.appId);
                                api.sendReq(request);
                            } else {
                                Toast.makeText(PayActivity.this, "" + weChatBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(PayActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    };
                    // The request is started here and the observer above receives its outcome. A
                    // network failure reaches onError and shows the connection toast.
                    ApiMethods.getWeChat(observer, QueryMap);
                } else if (zhifu_check.isChecked()) {
                    HashMap<String, String> QueryMap = new HashMap<String, String>();
                    QueryMap.put("pay_money", payMoney);
                    QueryMap.put("pay_type", 1 + "");
                    QueryMap.put("user_id", Constant.UserId + "");
                    QueryMap.put("buy_Type", 2 + "");
                    QueryMap.put("productName", "阿拉丁服务");
                    Observer<PayBean> observer = new Observer<PayBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PayBean payBean) {
                            // pay_sn_one must be stored before the pay thread starts, because
                            // handler reads it when the Alipay result arrives.
                            if (payBean.getCode() == 200) {
                                Constant.pay_sn_one = payBean.getData().getOrder_sn();
                                // The params object's toString output is the order string passed
                                // unchanged to payV2.
                                final String OrderInfo = payBean.getData().getParams().toString();
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(PayActivity.this);
                                        // payV2 blocks until the Alipay flow ends and returns its
                                        // outcome as a key/value map. That blocking call is why it
                                        // runs on this thread and not on the UI thread.
                                        Map<String, String> result = alipay.payV2(OrderInfo, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        // The result map travels as msg.obj to handler, which runs
                                        // on the thread that created the activity, so it can start
                                        // activities and show toasts.
                                        handler.sendMessage(msg);
                                    }
                                };
                                // 在子线程中调用支付
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                                Log.e("YZS", "" + payBean.getData().getOrder_sn());
                            } else {
                                Toast.makeText(PayActivity.this, "" + payBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(PayActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    };
                    // The request is started here and the observer above receives its outcome.
                    ApiMethods.getPay(observer, QueryMap);
                } else if (sodexo_check.isChecked()) {
                    // Unlike the other two branches, balance payment builds its request by hand
                    // rather than through ApiMethods, and it sends the token in the access-key
                    // header.
                    try {
                        Gson gson = new Gson();
                        Map<String, String> QueryMap = new HashMap<String, String>();
                        QueryMap.put("pay_money", payMoney);
                        QueryMap.put("pay_type", 3 + "");
                        QueryMap.put("user_id", Constant.UserId + "");
                        QueryMap.put("buy_Type", 2 + "");
                        QueryMap.put("productName", "阿拉丁服务");
                        // Gson turns the map into one JSON object with the five string keys, for
                        // example "pay_type":"3". Key order follows the HashMap.
                        String params = gson.toJson(QueryMap);
                        //post数据建立连接使用type及编码
                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        //RequestBody body 创建requestBody
                        RequestBody body = RequestBody.create(JSON, params);
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(ApiStrategy.baseUrl() + "pay/balancePay")
                                .addHeader("access-key", Constant.Token)
                                .post(body)
                                .build();
                        Call call = client.newCall(request);
                        // enqueue returns at once. Both callbacks run on an OkHttp worker thread,
                        // which is why each one switches to the UI thread before showing a toast
                        // or starting an activity.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(PayActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The body is read here on the worker thread, because it can be
                                // read only once and must not be read on the UI thread. The string
                                // is captured for the Runnable.
                                final String responseStr = response.body().string();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Gson gson = new Gson();
                                        BalancePayBean balancePayBean = gson.fromJson(responseStr, BalancePayBean.class);
                                        Log.e("YZS", "" + balancePayBean.getMsg());
                                        Log.e("YZS", "" + balancePayBean.getCode());
                                        // On code 200 the results screen opens and this activity
                                        // stays open, unlike the Alipay path, which finishes it.
                                        // There is no server report call on this path.
                                        if (balancePayBean.getCode() == 200) {
                                            startActivity(new Intent(PayActivity.this, PayResultsActivity.class));
                                            Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(PayActivity.this, "" + balancePayBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        });
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    /**
     * Created as a field initialiser with the no-argument constructor, so it attaches to the
     * looper of the thread that builds the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast assumes msg.obj is the map returned by payV2. That holds because only the
            // pay thread posts to this handler.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            Log.e("YZS", "" + resultInfo);
            // resultStatus 为9000时按支付成功处理
            if (TextUtils.equals(resultStatus, "9000")) {
                // The order number saved before the pay thread started is reported to the server
                // before the results screen opens.
                reportPayResult(Constant.pay_sn_one);
                startActivity(new Intent(PayActivity.this, PayResultsActivity.class));
                // Finishing removes this payment screen, so going back from the results screen
                // does not return here.
                finish();
                Log.e("YZS", "pay");
                Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Tells the server that the given payment order succeeded, with buy_Type "2". A code of 200 is
     * handled silently, any other code shows the server's msg, and a network failure shows the
     * connection toast.
     */
    public void reportPayResult(String pay_sn) {
        HashMap<String, String> QueryMap = new HashMap<String, String>();
        QueryMap.put("pay_sn", pay_sn);
        QueryMap.put("buy_Type", 2+"");
        Observer<PayResultBean> observer = new Observer<PayResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PayResultBean payResultBean) {
                if (payResultBean.getCode() != 200) {
                    Toast.makeText(PayActivity.this, "" + payResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(PayActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        // The call starts at once. The caller in handleMessage does not wait for it before
        // starting the results screen and finishing.
        ApiMethods.getPayResult(observer, QueryMap);
    }
}
