/*
 * Shows a list of orders. initView binds the views, then posts a JSON page request to the
 * order/list endpoint with OkHttp. The reply is parsed with Gson on the UI thread, and on success
 * the orders fill Orderlist and a Cuttent_Order_Adapter is attached to the RecyclerView. Tapping
 * an order opens OrderMessageActivity with that order's state and id. The two tab layouts only
 * swap text colours and show or hide this single list.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.adapter.Cuttent_Order_Adapter;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.model.OrderListsBean;
import com.example.yuzishun.housekeeping.net.ApiStrategy;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.Intelligen_layout)
    LinearLayout Intelligen_layout;
    @BindView(R.id.Ordinary_layout)
    LinearLayout Ordinary_layout;
    @BindView(R.id.Ordinary_text)
    TextView Ordinary_text;
    @BindView(R.id.Intelligen_text)
    TextView Intelligen_text;


    @BindView(R.id.Current_recyclerView)
    RecyclerView Current_recyclerView;
    /**
     * Null until the first successful reply, because the adapter is built there, so nothing is
     * attached to the list while the request is in flight.
     */
    private Cuttent_Order_Adapter cuttent_order_adapter;

    /**
     * Backing list handed to the adapter by reference; it starts empty and is filled once per
     * successful reply.
     */
    private List<OrderListsBean.DataBean.OrderListBean> Orderlist = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        // Must run before any bound field is touched, because image_back and the other views stay
        // null until bind assigns them.
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("我的订单");
        Intelligen_layout.setOnClickListener(this);
        Ordinary_layout.setOnClickListener(this);

        // Set up front because RecyclerView cannot lay out items without a layout manager once the
        // adapter arrives later.
        Current_recyclerView.setLayoutManager(new LinearLayoutManager(MyOrderActivity.this));


        Gson gson = new Gson();
        HashMap<String, String> hashMap = new HashMap<>();
        // Both values are strings, so Gson emits {"page":"1","size":"100"}, though HashMap may
        // change the key order; only the first page of up to 100 orders is ever requested.
        hashMap.put("page", "1");
        hashMap.put("size", "100");



        String params = gson.toJson(hashMap);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, params);
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(ApiStrategy.baseUrl() + "order/list")
                .addHeader("access-key",Constant.Token)
                .post(body)
                .build();
        Call call = client.newCall(request);
        // enqueue sends the request asynchronously and calls back on an OkHttp worker thread,
        // which is why every Toast and view change below is posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyOrderActivity.this, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the worker thread, because string() does blocking I/O
                // and the body can be consumed only once; only the finished string crosses to the
                // UI thread.
                final String responseStr = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // Catches malformed JSON and a null bean, data or orderList, turning any
                        // of them into a log entry and a short failure Toast instead of a crash.
                        try {
                            OrderListsBean orderListsBean = gson.fromJson(responseStr, OrderListsBean.class);
                            Log.e("YZS", "" + orderListsBean.getMsg());
                            Log.e("YZS", "" + orderListsBean.getCode());
                            // 200 is the only code treated as success; any other code shows the
                            // server's msg.
                            if (orderListsBean.getCode() == 200) {
                                Log.e("YZS", "" + orderListsBean.getData().getOrderList().toString());

                                Orderlist.addAll(orderListsBean.getData().getOrderList());
                                cuttent_order_adapter = new Cuttent_Order_Adapter(MyOrderActivity.this, Orderlist);
                                Current_recyclerView.setAdapter(cuttent_order_adapter);
                                cuttent_order_adapter.setOnRecyclerViewListener(new Cuttent_Order_Adapter.OnRecyclerViewListener() {
                                    @Override
                                    public void onItemClick(int position, String state, String id) {

                                        Intent intentcutter = new Intent(MyOrderActivity.this, OrderMessageActivity.class);
                                        intentcutter.putExtra("state", state);
                                        intentcutter.putExtra("id", id);
                                        startActivity(intentcutter);

                                    }
                                });


                            } else {
                                // Concatenating with "" shows the text "null" when msg is missing,
                                // instead of passing null to Toast.
                                Toast.makeText(MyOrderActivity.this, orderListsBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("YZS", "order/list", e);
                            Toast.makeText(MyOrderActivity.this, "订单加载失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });

    }

    /**
     * Left empty because the order request is already sent from initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.Intelligen_layout:
              Ordinary_text.setTextColor(getResources().getColor(R.color.gray_Overall_login));
              Intelligen_text.setTextColor(getResources().getColor(R.color.black_shou));
              // Selecting this tab hides the only list; no other content is loaded for it.
              Current_recyclerView.setVisibility(View.GONE);
                break;

            case R.id.Ordinary_layout:
                Intelligen_text.setTextColor(getResources().getColor(R.color.gray_Overall_login));
                Ordinary_text.setTextColor(getResources().getColor(R.color.black_shou));
                // Selecting this tab shows the list again, and switching tabs never changes its
                // contents.
                Current_recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
