/*
 * Shares a link to the app's web address to the WeChat Moments timeline through the shared API
 * object held by MyApplication. It first checks that the WeChat client is installed and shows a
 * toast instead of sending when it is not. The message title and description are both the app's
 * label.
 */
package com.example.yuzishun.housekeeping.utils;

import android.content.Context;
import android.widget.Toast;

import com.example.yuzishun.housekeeping.base.MyApplication;
import com.example.yuzishun.housekeeping.net.ApiStrategy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 微信分享
 */
public class WeChatShare {

    private Context context;

    public WeChatShare(Context context) {
        this.context = context;
    }

    //分享应用的网页到朋友圈
    public void wechatfrindhare() {
        if (!MyApplication.wxAPI.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ApiStrategy.baseUrl();

        WXMediaMessage msg = new WXMediaMessage(webpage);
        //标题用应用名
        msg.title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        msg.description = msg.title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string ties WeChat's later response to this request; the time suffix
        // gives each call a different value.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.wxAPI.sendReq(req);
    }
}
