/*
 * Screen with two tabs, Ordinary and Intelligen, each shown as a layout with a label, plus a back
 * button. A tab click paints that tab with the login_button_check color and white text, resets the
 * other tab to trim with black_shou text, and sets image_huan's background to the matching mipmap.
 * The only state is the views' current colors and image.
 */
package com.example.yuzishun.housekeeping.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;

public class SodexWebViewActivity extends BaseActivity implements View.OnClickListener{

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

    @BindView(R.id.image_huan)
    ImageView image_huan;
    @Override
    public int intiLayout() {
        return R.layout.activity_sodex_web_view;
    }
    @Override
    public void initView() {
        //初始化找控件
        ButterKnife.bind(this);
        //添加点击事件
        image_back.setOnClickListener(this);
        Intelligen_layout.setOnClickListener(this);
        Ordinary_layout.setOnClickListener(this);
        //标题赋值
        title_text.setText("索迪斯商户");
    }

    @Override
    public void initData() {

    }

    /**
     * Marked for API 16 and up because View.setBackground was added at that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.Ordinary_layout:
                Intelligen_layout.setBackgroundColor(getResources().getColor(R.color.trim));
                Intelligen_text.setTextColor(getResources().getColor(R.color.black_shou));
                Ordinary_layout.setBackgroundColor(getResources().getColor(R.color.login_button_check));
                Ordinary_text.setTextColor(getResources().getColor(R.color.white));
                // The image is set as a background, not as the image source, so it is stretched to
                // image_huan's bounds.
                image_huan.setBackground(getResources().getDrawable(R.mipmap.sodex_one));
                break;
            case R.id.Intelligen_layout:
                Ordinary_layout.setBackgroundColor(getResources().getColor(R.color.trim));
                Ordinary_text.setTextColor(getResources().getColor(R.color.black_shou));
                Intelligen_layout.setBackgroundColor(getResources().getColor(R.color.login_button_check));
                Intelligen_text.setTextColor(getResources().getColor(R.color.white));
                image_huan.setBackground(getResources().getDrawable(R.mipmap.sodex_two));
                break;
            // Only the three views given this listener in initView can reach this switch; any
            // other id does nothing.
            default:
                break;

        }
    }
}
