/*
 * Profile-tab screen: shows the account balance, a front/back card flip, and entries for recharge,
 * red packets, settings, orders, customer service and a phone dialer. loadBalance fetches the
 * balance through ApiMethods.getUserInfo in setUpView and again on every onResume, and writes it
 * into SurplusMoney when the reply code is 200. The flip shares two scale animations: a click
 * starts sa1 on the visible face, and sa1's end listener, set in setUpData, swaps the visible face
 * and plays sa2 on the new one. Every other entry starts an activity from onClick, chosen by view
 * id.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.activity.EnvelopesActivity;
import com.example.yuzishun.housekeeping.activity.MyOrderActivity;
import com.example.yuzishun.housekeeping.activity.RechargeActivity;
import com.example.yuzishun.housekeeping.activity.ServiceDeiltsActivity;
import com.example.yuzishun.housekeeping.activity.ServiceTelActivity;
import com.example.yuzishun.housekeeping.activity.SittingActivity;
import com.example.yuzishun.housekeeping.base.Basefragment;
import com.example.yuzishun.housekeeping.model.UserInfoBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

public class MyFragment extends Basefragment implements View.OnClickListener {


    @BindView(R.id.FreeAdmission_layout)
    RelativeLayout FreeAdmission_layout;
    @BindView(R.id.Envelopes_layout)
    RelativeLayout Envelopes_layout;
    @BindView(R.id.Sitting_layout)
    RelativeLayout Sitting_layout;
    @BindView(R.id.Recharge_id)
    TextView Recharge_id;  //充值
    @BindView(R.id.Relation_zheng)
    RelativeLayout Relation_zheng;   //正面展示
    @BindView(R.id.iamge_fan)
    ImageView image_fan;   //反面展示

    @BindView(R.id.layout_call)
    RelativeLayout layout_call;

    @BindView(R.id.layout_tel)
    RelativeLayout layout_tel;

    @BindView(R.id.layout_Order)
    RelativeLayout layout_Order;

    @BindView(R.id.SurplusMoney)
    TextView SurplusMoney;  //剩余金额

    /**
     * sa1 shrinks a view's width from full to zero and sa2 grows it back, with height unchanged
     * and the pivot at 30% of the view's size. They are built in the initializer because they need
     * no views yet.
     */
    private ScaleAnimation sa1, sa2;

    {
        sa1 = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.3f, Animation.RELATIVE_TO_SELF, 0.3f);

        sa2 = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my;
    }

    @Override
    protected void setUpView() {
        Recharge_id.setOnClickListener(this);   //充值
        //金额
        loadBalance(SurplusMoney);
        image_fan.setOnClickListener(this);  //翻转
        Relation_zheng.setOnClickListener(this);  //翻转
        FreeAdmission_layout.setOnClickListener(this); //免费入驻
        Envelopes_layout.setOnClickListener(this);  //红包
        Sitting_layout.setOnClickListener(this);  //设置

        layout_call.setOnClickListener(this); //拨打电话

        layout_Order.setOnClickListener(this); //我的订单

        layout_tel.setOnClickListener(this); //联系客服

    }

    @Override
    protected void setUpData() {

        // The front face starts visible and the back hidden; the flip logic reads Relation_zheng's
        // visibility to tell which face is showing.
        showImage1();

        // Each half of the flip lasts 300 ms, so a full turn takes 600 ms.
        sa1.setDuration(300);
        sa2.setDuration(300);
        sa1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The face that just collapsed is still the visible one, so it is hidden and the
                // other face expands with sa2. Clearing its animation detaches the shared sa1,
                // which the next flip starts on the other face.
                if (Relation_zheng.getVisibility() == View.VISIBLE) {
                    Relation_zheng.setAnimation(null);
                    showImage2();
                    image_fan.startAnimation(sa2);

                } else {
                    image_fan.setAnimation(null);
                    showImage1();
                    Relation_zheng.startAnimation(sa2);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.Recharge_id:   //充值

                startActivity(new Intent(getMContext(), RechargeActivity.class));  //充值金额

                break;
            case R.id.Relation_zheng:   //翻转
                // Only the visible face can be clicked, since the other one is GONE, so both flip
                // cases start sa1 on whichever face is showing.
                if (Relation_zheng.getVisibility() == View.VISIBLE) {
                    Relation_zheng.startAnimation(sa1);
                } else {
                    image_fan.startAnimation(sa1);
                }

                break;
            case R.id.iamge_fan:   //翻转

                if (Relation_zheng.getVisibility() == View.VISIBLE) {
                    Relation_zheng.startAnimation(sa1);
                } else {
                    image_fan.startAnimation(sa1);
                }
                break;

            case R.id.FreeAdmission_layout:

                startActivity(new Intent(getMContext(), ServiceDeiltsActivity.class));


                break;

            case R.id.Envelopes_layout:   //红包
                Intent intentEnvelopes = new Intent(getMContext(), EnvelopesActivity.class);
                // EnvelopesActivity gets flag_Envelopes set to 0 from this entry.
                intentEnvelopes.putExtra("flag_Envelopes", 0);
                startActivity(intentEnvelopes);

                break;

            case R.id.Sitting_layout:   //设置
                startActivity(new Intent(getMContext(), SittingActivity.class));
                break;

            case R.id.layout_call:   //拨打电话
                String phoneNumber = "021-55501234";
                // ACTION_DIAL only opens the dialer with the fixed number filled in. The user
                // still places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;

            case R.id.layout_Order:   //我的订单
                startActivity(new Intent(getMContext(), MyOrderActivity.class));

                break;


            case R.id.layout_tel:   //联系客服
                startActivity(new Intent(getMContext(), ServiceTelActivity.class));

                break;
        }
    }


    //用户信息
    public void loadBalance(TextView SurplusMoney) {

        // No request parameters are sent; the map stays empty.
        HashMap<String, String> hashMap = new HashMap<>();

        Observer<UserInfoBean> observer = new Observer<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                Log.e("YZS", userInfoBean.getCode() + "");
                Log.e("YZS", "myfragment");
                // Only code 200 updates the balance; any other code shows the server's msg as a
                // toast. Errors reaching onError leave the previous text in place.
                if (userInfoBean.getCode() == 200) {
                    Log.e("YZS", userInfoBean.getData().getBalance() + "");

                    // The pattern ##.## keeps at most two decimals, rounds half-even and drops
                    // trailing zeros: a balance of 3.456 shows as 3.46 and 20.0 as 20.
                    NumberFormat nf = new DecimalFormat("##.##");
                    String str = nf.format(userInfoBean.getData().getBalance());

                    SurplusMoney.setText(str);

                } else {
                    Toast.makeText(getMContext(), userInfoBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        ApiMethods.getUserInfo(observer, hashMap);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching again on each resume refreshes the balance, for example after returning from
        // RechargeActivity.
        loadBalance(SurplusMoney);
    }

    /**
     * showImage1 and showImage2 are the only places that change the faces' visibility, and each
     * leaves exactly one of the two views visible.
     */
    private void showImage1() {
        Relation_zheng.setVisibility(View.VISIBLE);
        image_fan.setVisibility(View.GONE);
    }

    private void showImage2() {
        Relation_zheng.setVisibility(View.GONE);
        image_fan.setVisibility(View.VISIBLE);
    }

}
