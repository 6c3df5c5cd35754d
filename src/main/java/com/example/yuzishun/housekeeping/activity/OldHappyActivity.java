/*
 * Displays a web page from Constant.url2 under a titled header. initView binds the views, sets the
 * title and makes the back button finish the screen. initData then starts the load with JavaScript
 * and DOM storage switched on and shows a loading Toast.
 */
package com.example.yuzishun.housekeeping.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.Constant;

public class OldHappyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;


    /**
     * Because the field is named WebView, that name used as an expression inside this class refers
     * to this view, not the class.
     */
    @BindView(R.id.WebView)
    WebView WebView;




    @Override
    public int intiLayout() {
        return R.layout.activity_old_happy;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("老开心");



    }

    @Override
    public void initData() {

        WebView.loadUrl(Constant.url2);
        WebSettings webSettings = WebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 使其支持javascript 交互
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        // The Toast appears as soon as loading starts; nothing here waits for the page to finish.
        Toast.makeText(OldHappyActivity.this , "正在加载" , Toast.LENGTH_SHORT).show();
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
