/*
 * Community-life screen: initView binds the views, sets the title and routes three clicks, and
 * initData loads a web page into the embedded WebView. The back button closes the screen, and the
 * two layouts each open their own activity.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.Constant;

public class LifeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.layout_sodex)
    RelativeLayout layout_sodex;
    @BindView(R.id.layout_song)
    RelativeLayout layout_song;
    /**
     * The field is named like its class, so within this class WebView refers to this view wherever
     * an instance is expected.
     */
    @BindView(R.id.WebView)
    WebView WebView;

    @Override
    public int intiLayout() {
        return R.layout.activity_life;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        layout_sodex.setOnClickListener(this);
        layout_song.setOnClickListener(this);
        title_text.setText("社区生活");
    }

    @Override
    public void initData() {
        // Relies on the WebView bound in initView. It loads Constant.url3 with JavaScript and DOM
        // storage enabled, and the toast appears once, when loading starts.
        WebView.loadUrl(Constant.url3);
        WebSettings webSettings = WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        Toast.makeText(this, "正在加载",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.layout_sodex:
                // Each tap starts a new activity on top of this one, which stays open underneath.
                startActivity(new Intent(this, SodexWebViewActivity.class));
                break;
            case R.id.layout_song:
                startActivity(new Intent(this, SongVegetablesActivity.class));
                break;
        }
    }
}
