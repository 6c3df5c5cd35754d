/*
 * Application subclass that sets up process-wide services once in onCreate and exposes the
 * application object and its context through static getters. Crash reporting, the QR scanning
 * library's display settings and a WeChat API handle are initialised there, before any activity
 * starts. getInstance and getContext return null if they are read before onCreate has run.
 */
package com.example.yuzishun.housekeeping.base;

import android.app.Application;
import android.content.Context;

import com.example.yuzishun.housekeeping.utils.Constant;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate and static, so any class can reach the application without being handed
     * a Context.
     */
    private static MyApplication app;
    private static Context context;
    /**
     * Public static handle shared across the app. It is null until onCreate creates it and
     * registers it under the same Constant.WECHAT_APPID.
     */
    public static IWXAPI wxAPI;

    public static MyApplication getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /**
         * 第三个参数为SDK调试模式开关，调试模式的行为特性如下：
         *
         * 输出详细的Bugly SDK的Log；
         * 每一条Crash都会被立即上报；
         * 自定义日志将会在Logcat中输出。
         * 建议在测试阶段建议设置成true，发布时设置为false。
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        app = this;
        //系统初始化
        ZXingLibrary.initDisplayOpinion(this);
        context = getApplicationContext();
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
    }

    public static Context getContext() {
        return context;
    }

}
