/*
 * Shows one order's details. initView reads the order's state and id from the starting Intent,
 * shows the state, and sets whether layout_yanshou is visible. initData then calls
 * ApiMethods.getOrderInfo for that id and fills the order number, amount and service time from the
 * reply. button_shou opens EvaluateActivity with a Toast, and button_call opens the phone dialer.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.model.OrderInfoBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OrderMessageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.image_huan)
    ImageView image_huan;

    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userPhone)
    TextView userPhone;

    @BindView(R.id.text_state)
    TextView text_state;
    @BindView(R.id.service_time)
    TextView service_time;
    @BindView(R.id.Order_sn)
    TextView Order_sn;
    @BindView(R.id.text_tel)
    TextView text_tel;
    @BindView(R.id.Text_money)
    TextView Text_money;
    @BindView(R.id.layout_yanshou)
    LinearLayout layout_yanshou;
    @BindView(R.id.button_call)
    Button button_call;
    @BindView(R.id.service_name)
    TextView service_name;
    @BindView(R.id.button_shou)
    Button button_shou;
    /**
     * Set in initView from the Intent extras "id" and "state"; loadOrderInfo uses id, so the
     * intent must be read before initData runs.
     */
    private String id;
    private String state;


    @Override
    public int intiLayout() {
        return R.layout.activity_order_message;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initView() {
        ButterKnife.bind(this);

        Intent intent = getIntent();
        state = intent.getStringExtra("state");
        id = intent.getStringExtra("id");

        image_back.setOnClickListener(this);
        text_state.setText(state);
        // "已取消" and "服务中" hide layout_yanshou and "已完成" shows it; any other state keeps the
        // layout's own visibility.
        if (state.equals("已取消")) {
            layout_yanshou.setVisibility(View.GONE);

        } else if (state.equals("已完成")) {
            layout_yanshou.setVisibility(View.VISIBLE);
        } else if (state.equals("服务中")) {

            layout_yanshou.setVisibility(View.GONE);

        }
        button_shou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderMessageActivity.this, EvaluateActivity.class));
                Toast.makeText(OrderMessageActivity.this, "验收成功", Toast.LENGTH_SHORT).show();

            }
        });
        title_text.setText("订单信息");

        button_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = "021-55501234";
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still places the call.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        loadOrderInfo(id);
    }


    public void loadOrderInfo(String id) {

        HashMap<String, String> hashMap = new HashMap<>();
        // Concatenating with "" turns a missing id into the text "null" rather than a null map
        // value.
        hashMap.put("order_id", "" + id);

        // onNext writes to views directly, so ApiMethods must deliver results on the main thread.
        Observer<OrderInfoBean> observer = new Observer<OrderInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderInfoBean orderInfoBean) {

                // Only code 200 fills the views. update_time is multiplied by 1000L so the product
                // is a long: 1600000000 seconds becomes 1600000000000 ms, which an int multiply
                // would overflow.
                if (orderInfoBean.getCode() == 200) {

                    Order_sn.setText("订单编号：" + orderInfoBean.getData().getPay_sn());
                    // The "" prefix picks the CharSequence setText whatever numeric type
                    // getPay_money returns; an int would otherwise be taken as a resource id.
                    Text_money.setText("" + orderInfoBean.getData().getPay_money());
                    // The address line comes from Constant.loction, not from the reply.
                    text_tel.setText(Constant.loction);

                    // update_time is in seconds
                    service_time.setText("服务时间:" + TimeUtils.milliseconds2String(orderInfoBean.getData().getUpdate_time() * 1000L));
                } else {
                    Toast.makeText(OrderMessageActivity.this, orderInfoBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request, not only a network failure, shows this same message.
                Toast.makeText(OrderMessageActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {


            }
        };
        // Starts the request; the views above change only later, when the observer is called back.
        ApiMethods.getOrderInfo(observer, hashMap);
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
