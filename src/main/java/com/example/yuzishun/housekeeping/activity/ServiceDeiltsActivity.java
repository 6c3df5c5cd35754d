/*
 * Shows one large image that can be zoomed between 0.1x and 5x, with a back control and an order
 * button. initView binds the views and sets the image and its scale limits. onClick finishes on
 * back, and on SubmitOrder opens OrderDeiltsActivity.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;

public class ServiceDeiltsActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.lenge_photo)
    SubsamplingScaleImageView lenge_photo;
    @BindView(R.id.SubmitOrder)
    LinearLayout SubmitOrder;
    @Override
    public int intiLayout() {
        return R.layout.activity_service_deilts;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        SubmitOrder.setOnClickListener(this);
        title_text.setText("家政服务");
        lenge_photo.setImage(ImageSource.resource(R.mipmap.detiltsphoto2));//资源文件夹mipmap下面的图片

        //设置图片的显示比例
        lenge_photo.setMinScale(0.1F); //设置最小的显示比例
        lenge_photo.setMaxScale(5.0F); //设置最大的显示比例
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the SubmitOrder case uses this intent. A click on image_back finishes without
        // starting anything.
        Intent intent = new Intent(ServiceDeiltsActivity.this, OrderDeiltsActivity.class);
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.SubmitOrder:
                // Calling finish after startActivity removes this screen, so leaving
                // OrderDeiltsActivity returns to the screen before this one.
                startActivity(intent);
                finish();
                break;
        }
    }
}
