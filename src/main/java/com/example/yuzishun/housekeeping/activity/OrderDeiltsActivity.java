/*
 * Order-detail screen that sends the user on to ServiceTelActivity, EnvelopesActivity or
 * PayActivity. Its contact block is driven by static state shared through Constant. On every
 * resume, Constant.flag decides whether layout_telset or layout_telxuan is shown, and in the
 * second case the contact's name, phone and text are copied from Constant. Values set while
 * another screen was open therefore appear when the user returns.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.Constant;

public class OrderDeiltsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.Envelopes_layout)
    RelativeLayout Envelopes_layout;
    @BindView(R.id.layout_choosetel)
    LinearLayout layout_choosetel;
    @BindView(R.id.SubmitOrder)
    LinearLayout SubmitOrder;


    @BindView(R.id.tel_text)
    TextView tel_text;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name_text)
    TextView name_text;
    @BindView(R.id.layout_telxuan)
    LinearLayout layout_telxuan;
    @BindView(R.id.layout_telset)
    RelativeLayout layout_telset;

    @Override
    public int intiLayout() {
        return R.layout.activity_order_deilts;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        layout_choosetel.setOnClickListener(this);
        Envelopes_layout.setOnClickListener(this);
        SubmitOrder.setOnClickListener(this);
        title_text.setText("订单详情");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.layout_choosetel:

               startActivity(new Intent(OrderDeiltsActivity.this,ServiceTelActivity.class));

                break;
            case R.id.Envelopes_layout:
                Intent intentEnvelopes = new Intent(OrderDeiltsActivity.this, EnvelopesActivity.class);
                // EnvelopesActivity receives flag_Envelopes as the int 1.
                intentEnvelopes.putExtra("flag_Envelopes", 1);
                startActivity(intentEnvelopes);
                break;

            case R.id.SubmitOrder:
                Intent intent = new Intent(OrderDeiltsActivity.this, PayActivity.class);
                intent.putExtra("flag",1);
                startActivity(intent);
                // finish follows the launch, so backing out of PayActivity, which got flag as the
                // int 1, does not return to this screen.
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read on every resume instead of once in initView, so a contact chosen in
        // ServiceTelActivity shows up when the user comes back. A flag other than 0 or 1 leaves
        // both layouts as they were.
        if (Constant.flag == 0) {
            layout_telset.setVisibility(View.VISIBLE);
            layout_telxuan.setVisibility(View.GONE);

        } else if (Constant.flag == 1) {
            layout_telset.setVisibility(View.GONE);
            layout_telxuan.setVisibility(View.VISIBLE);

            name_text.setText(Constant.Tel_name);
            phone.setText(Constant.Tel_phone);
            tel_text.setText(Constant.Tel_text);
        }
    }
}
