/*
 * Receives WeChat's callbacks through the shared MyApplication.wxAPI and closes itself after each
 * one, so it never stays on screen. Only a successful SendAuth response produces an event;
 * cancelled or failed logins just finish the activity.
 */
package com.example.yuzishun.housekeeping.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.yuzishun.housekeeping.base.MyApplication;
import com.example.yuzishun.housekeeping.wechatbean.WeiXin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调界面（由微信启动）：授权登录成功后把授权码经 EventBus 交给登录界面。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is not a WeChat callback has nothing to handle, so the activity closes at
        // once.
        if (!MyApplication.wxAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so that getIntent matches the callback now being handled
        // when this activity is reused.
        setIntent(intent);
        MyApplication.wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        //授权登录的返回
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WeiXin(1, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
