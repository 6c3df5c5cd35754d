/*
 * Shows a web page in a WebView under the title 星期遛, with a back control that finishes the
 * activity. initView binds the views and the back listener. initData builds the address from
 * Constant.url1 followed by Constant.Token and loads it.
 */
package com.example.yuzishun.housekeeping.activity;

import android.util.Log;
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

/*
* 星期六
* */
public class SaturdayActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.WebView)
    WebView WebView;
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;


    @Override
    public int intiLayout() {
        return R.layout.activity_saturday;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("星期遛");
    }

    @Override
    public void initData() {
        // No separator is added between Constant.url1 and Constant.Token, so any one that is
        // needed must already be part of url1.
        String url=Constant.url1+Constant.Token;
        Log.e("YZS",""+Constant.url1);
        WebView.loadUrl(url);
        // JavaScript and DOM storage are switched on only after loadUrl has been called, not
        // before.
        WebSettings webSettings = WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置是否运行JS
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // The toast only marks the start of loading. Nothing here reports when the page finishes
        // or fails.
        Toast.makeText(SaturdayActivity.this,"正在加载",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
        }
    }
}
