/*
 * Lets the user enter an amount, pick one of three payment check boxes and start a top-up.
 * initView binds the views, sends every click to onClick, and keeps Button_GoPay enabled only
 * while money_edit has content. onClick keeps the boxes mutually exclusive and, on Button_GoPay,
 * asks the server for an order through ApiMethods. A weixin_check order goes to the WeChat SDK,
 * and a zhifu_check order goes to Alipay's PayTask on a worker thread whose result comes back
 * through handler. On a success status, handler reports the order number kept in
 * Constant.pay_sn_one through reportPayResult and then opens PayResultsActivity.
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
import com.example.yuzishun.housekeeping.custom.CheckEditForButton;
import com.example.yuzishun.housekeeping.custom.EditTextChangeListener;
import com.example.yuzishun.housekeeping.model.PayBean;
import com.example.yuzishun.housekeeping.model.PayResultBean;
import com.example.yuzishun.housekeeping.model.WeChatBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.ClearEditText;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/*
* 充值
* */
@SuppressLint("HandlerLeak")
public class RechargeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.zhifu_layout)
    RelativeLayout zhifu_layout;
    @BindView(R.id.zhifu_check)
    CheckBox zhifu_check;
    @BindView(R.id.weixin_check)
    CheckBox weixin_check;
    @BindView(R.id.money_edit)
    ClearEditText money_edit;
    @BindView(R.id.Button_GoPay)
    Button Button_GoPay;
    @BindView(R.id.wechat_layout)
    RelativeLayout wechat_layout;
    @BindView(R.id.sodexo_layout)
    RelativeLayout sodexo_layout;
    @BindView(R.id.sodexo_check)
    CheckBox sodexo_check;
    /**
     * Trimmed text of money_edit, read again on each Button_GoPay click and sent as pay_money with
     * no parsing or range check.
     */
    private String money;
    /**
     * Put into msg.what of the message that carries the Alipay result.
     */
    private int SDK_PAY_FLAG = 0;
    /**
     * Created while the activity is being constructed, so its messages are handled on that thread,
     * not on payThread. That is why the result can safely drive toasts and activity navigation.
     * msg.obj must be the Map returned by payV2, or the cast fails.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            // PayResult splits the map from payV2 into a result text and a status code. Only the
            // status decides the branch below, and the result text is only logged.
            String resultStatus = payResult.getResultStatus();
            Log.e("YZS",""+resultInfo);
            // On status "9000", the order number saved in onNext before payment is reported to the
            // server, PayResultsActivity opens and this activity finishes. Any other status only
            // shows a failure toast and leaves the screen open for another try.
            if (TextUtils.equals(resultStatus, "9000")) {
                //判断resultStatus 为9000则代表支付成功
                reportPayResult(Constant.pay_sn_one);
                startActivity(new Intent(RechargeActivity.this, PayResultsActivity.class));
                finish();
                Log.e("YZS","   recharg");
                Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        // Must come first, because every listener set below is on a field that ButterKnife.bind
        // fills in.
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        Button_GoPay.setOnClickListener(this);
        zhifu_check.setOnClickListener(this);
        zhifu_layout.setOnClickListener(this);
        weixin_check.setOnClickListener(this);
        wechat_layout.setOnClickListener(this);
        sodexo_layout.setOnClickListener(this);
        sodexo_check.setOnClickListener(this);
        title_text.setText("充值");
        //检测edit是否填写完整
        CheckEditForButton checkEditForButton = new CheckEditForButton(Button_GoPay);
        checkEditForButton.addEditText(money_edit);

        // Copies the isHasContent flag reported by CheckEditForButton onto Button_GoPay's enabled
        // state. money_edit is the only watched field, so it alone decides whether a payment can
        // be started.
        checkEditForButton.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                //根据isHasContent的状态来更新Button
                if (isHasContent){
                    Button_GoPay.setEnabled(true);
                }else{
                    Button_GoPay.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each layout and its check box do the same thing: set their own box and clear the other
        // two, so exactly one box is checked after any of these clicks. The listener runs after a
        // CheckBox has toggled itself, so a click on an already checked box unchecks it and then
        // checks it again.
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.zhifu_layout:
                zhifu_check.setChecked(true);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.weixin_check:
                weixin_check.setChecked(true);
                zhifu_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.wechat_layout:
                weixin_check.setChecked(true);
                zhifu_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.sodexo_layout:
                sodexo_check.setChecked(true);
                weixin_check.setChecked(false);
                zhifu_check.setChecked(false);
                break;
            case R.id.zhifu_check:
                zhifu_check.setChecked(true);
                weixin_check.setChecked(false);
                sodexo_check.setChecked(false);
                break;
            case R.id.sodexo_check:
                sodexo_check.setChecked(true);
                weixin_check.setChecked(false);
                zhifu_check.setChecked(false);
                break;
            // Branches on whichever box is checked. If none of the three is checked, the click
            // sends no request.
            case R.id.Button_GoPay:
                money = money_edit.getText().toString().trim();
                if (weixin_check.isChecked()) {
                    // Request fields for the weixin_check order. pay_type is "2" here and "1" in
                    // the zhifu_check branch, while buy_Type "1" is sent in both and again by
                    // reportPayResult.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pay_money", money);
                    map.put("pay_type", "2");
                    map.put("productName", "阿拉丁服务");
                    map.put("user_id", "" + Constant.UserId);
                    map.put("buy_Type", "1");
                    Observer<WeChatBean> observer = new Observer<WeChatBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(WeChatBean weChatBean) {
                            // On code 200, the order number and buy_Type are stored in Constant
                            // rather than in this activity. The WeChat outcome does not pass
                            // through handler, unlike the zhifu_check path.
                            if (weChatBean.getCode() == 200) {
                                Constant.pay_sn_one = weChatBean.getData().getOrder_sn();
                                Constant.buy_Type = 1;
                                // The app is registered with the id from Constant, but each PayReq
                                // field is copied from the server's params. The timestamp is
                                // appended to "" because PayReq holds it as a String.
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(RechargeActivity.this, null);
                                iwxapi.registerApp(Constant.WECHAT_APPID);//注册
                                PayReq payReq = new PayReq();
                                payReq.appId = weChatBean.getData().getParams().getAppid();  //  APPID
                                payReq.partnerId = weChatBean.getData().getParams().getPartnerid(); //商户号
                                payReq.prepayId = weChatBean.getData().getParams().getPrepayid(); //预支付码
                                payReq.packageValue = weChatBean.getData().getParams().getPackageX(); //扩展字段
                                payReq.nonceStr = weChatBean.getData().getParams().getNoncestr(); //随机数
                                payReq.timeStamp = weChatBean.getData().getParams().getTimestamp() + ""; //时间戳
                                payReq.sign = weChatBean.getData().getParams().getSign(); //签名
                                Log.e("YZS", payReq.sign.toString() + payReq.appId);
                                // sendReq only hands the request to WeChat. Nothing in this
                                // activity waits for or receives the payment outcome.
                                iwxapi.sendReq(payReq);//发起支付
                            } else {
                                // Any code other than 200 shows the server's message. The "" +
                                // turns a null message into the text "null" instead of passing
                                // null.
                                Toast.makeText(RechargeActivity.this, weChatBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error from the order request ends in this same generic toast.
                            // The Throwable is neither logged nor shown.
                            Toast.makeText(RechargeActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    };
                    ApiMethods.getWeChat(observer, map);
                } else if (zhifu_check.isChecked()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pay_money", money);
                    map.put("pay_type", "1");
                    map.put("productName", "阿拉丁服务");
                    map.put("user_id", Constant.UserId);
                    map.put("buy_Type", "1");
                    Observer<PayBean> observer = new Observer<PayBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(PayBean payBean) {
                            // On code 200, the order number is saved for the later report, and the
                            // params object is turned into the order string for payV2 through its
                            // toString.
                            if (payBean.getCode() == 200) {
                                Constant.pay_sn_one = payBean.getData().getOrder_sn();
                                final String OrderInfo = payBean.getData().getParams().toString();
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(RechargeActivity.this);
                                        Map<String, String> result = alipay.payV2(OrderInfo, true);
                                        // The result map is posted to handler because this
                                        // runnable runs on payThread. handleMessage then shows
                                        // toasts and starts activities on the thread that owns
                                        // handler.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        handler.sendMessage(msg);
                                    }
                                };
                                // 在子线程中发起支付
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                                Log.e("YZS",""+payBean.getData().getOrder_sn());
                            } else {
                                // A non-200 reply shows the server's message, and no worker thread
                                // is started.
                                Toast.makeText(RechargeActivity.this, payBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(RechargeActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onComplete() {
                        }
                    };
                    Log.e("YZS", map.toString());
                    ApiMethods.getPay(observer, map);
                } else if (sodexo_check.isChecked()) {
                }
                break;
            default:
                break;
        }
    }


    // 充值后的请求接口
    public void reportPayResult(String pay_sn) {
        // Sends pay_sn and buy_Type "1" to ApiMethods.getPayResult after a "9000" status. A 200
        // reply is accepted silently, and any other code shows the server's message. By then this
        // activity has already called finish, so these toasts may appear over PayResultsActivity.
        HashMap<String, String> map = new HashMap<>();
        map.put("pay_sn", pay_sn);
        map.put("buy_Type", "1");
        Observer<PayResultBean> observer = new Observer<PayResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(PayResultBean payResultBean) {
                if (payResultBean.getCode() != 200) {
                    Toast.makeText(RechargeActivity.this, payResultBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Throwable e) {
                // A failed report only shows a toast. Nothing retries it or undoes the navigation
                // that already happened.
                Toast.makeText(RechargeActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onComplete() {
            }
        };
        Log.e("YZS", map.toString());
        ApiMethods.getPayResult(observer, map);
    }

}
