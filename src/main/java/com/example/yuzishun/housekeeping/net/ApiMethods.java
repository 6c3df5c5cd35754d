/*
 * Gives each backend request a static helper that takes the caller's Observer and a string-keyed
 * body map. The helper fetches the service from ApiStrategy, calls the method of the same purpose,
 * and hands the resulting Observable to ApiSubscribe. ApiSubscribe is the one place where
 * threading is decided: requests run on the RxJava IO scheduler and results reach the Observer on
 * the Android main thread, so callbacks may update views directly. No state is kept here, and each
 * call starts its own independent request.
 */
package com.example.yuzishun.housekeeping.net;

import com.example.yuzishun.housekeeping.model.BalancePayBean;
import com.example.yuzishun.housekeeping.model.CodeBean;
import com.example.yuzishun.housekeeping.model.CodeTestBean;
import com.example.yuzishun.housekeeping.model.LoginBean;
import com.example.yuzishun.housekeeping.model.OrderInfoBean;
import com.example.yuzishun.housekeeping.model.OrderListsBean;
import com.example.yuzishun.housekeeping.model.PayBean;
import com.example.yuzishun.housekeeping.model.PayResultBean;
import com.example.yuzishun.housekeeping.model.ServiceAgreementBean;
import com.example.yuzishun.housekeeping.model.SetPassWordBean;
import com.example.yuzishun.housekeeping.model.UserInfoBean;
import com.example.yuzishun.housekeeping.model.WeChatBean;
import com.example.yuzishun.housekeeping.model.WeChatLoginBean;
import com.example.yuzishun.housekeeping.model.WebViewBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ApiMethods {


    //在IO线程请求，在主线程回调
    public static void ApiSubscribe(Observable observable, Observer observer) {
        // Nothing is sent until subscribe runs at the end of this chain. subscribeOn moves the
        // request to an IO thread, unsubscribeOn keeps disposal off the main thread as well, and
        // observeOn delivers onNext, onError and onComplete on the main thread. The parameters are
        // raw types, so only the typed helpers below tie each Observer to its response bean.
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }



    /**
     * 登录
     */
    public static void getlogin(Observer<LoginBean> observer, HashMap<String, String> hashMap)
    {
        // The map is passed through as it is and this helper adds no keys, so every field the
        // endpoint needs must already be in it.
        ApiSubscribe(ApiStrategy.getApiService().getlogin(hashMap),observer);
    }



    /**
     * 发送验证码
     */
    public static void getCode(Observer<CodeBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getCode(hashMap),observer);
    }


    /**
     * 验证码试验
     */
    public static void getCodeTest(Observer<CodeTestBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getCodeTest(hashMap),observer);
    }

      /**
     * 设置登录手机号获取微信用户基本信息(获取token)
     */
      public static void getSetPassWord(Observer<SetPassWordBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getSetPassWord(hashMap),observer);
    }



    /**
     * 微信登录(获取token)
     */
    public static void getWeChatLogin(Observer<WeChatLoginBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getWeChatLogin(hashMap),observer);
    }


    /**
     * 生成支付订单
     */
    public static void getPay(Observer<PayBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getPay(hashMap),observer);
    }

    /**
     * 生成微信支付订单
     */
    public static void getWeChat(Observer<WeChatBean> observer, HashMap<String, String> hashMap)
    {
        // Goes to the same service call path as getPay, and only the bean the reply is read into
        // differs, so choosing between the two decides how one reply is parsed.
        ApiSubscribe(ApiStrategy.getApiService().getWeChat(hashMap),observer);
    }

    /**
     * 请求订单支付结果
     */
    public static void getPayResult(Observer<PayResultBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getPayResult(hashMap),observer);
    }


    /**
     * 获取订单列表
     */
    public static void getOrderLists(Observer<OrderListsBean> observer, HashMap<String, String> hashMap)
    {
        // The service method is named getOrderList, without the trailing s used here.
        ApiSubscribe(ApiStrategy.getApiService().getOrderList(hashMap),observer);
    }

    /**
     * 获取订单详情
     */
    public static void getOrderInfo(Observer<OrderInfoBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getOrderInfo(hashMap),observer);
    }

    /**
    *获取用户信息
    */
      public static void getUserInfo(Observer<UserInfoBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getUserInfo(hashMap),observer);
    }

     /**
    *余额支付
    */
      public static void getBalancePay(Observer<BalancePayBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getBalancePay(hashMap),observer);
    }


      /**
    *获取模块对应的url
    */
      public static void getWebViewUrl(Observer<WebViewBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getWebViewUrl(hashMap),observer);
    }


     /**
    *服务协议
    */
      public static void getServiceAgreement(Observer<ServiceAgreementBean> observer, HashMap<String, String> hashMap)
    {
        ApiSubscribe(ApiStrategy.getApiService().getServiceAgreement(hashMap),observer);
    }


}
