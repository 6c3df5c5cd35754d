/*
 * Declares the backend calls as Retrofit endpoints. Every one is a POST whose body is the caller's
 * string map and whose reply arrives as an RxJava Observable of one response bean. The paths are
 * relative, so they resolve against the base URL of whatever Retrofit instance creates this
 * interface.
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

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method maps one path to one response type, and ApiMethods wraps each of them one-to-one.
 * getPay and getWeChat both post to pay/createPay and differ only in the bean that the same reply
 * is parsed into. Path spellings such as Dayu/vailde must match the server exactly, because
 * Retrofit appends them verbatim.
 */
public interface ApiService {


    /**
     * 用户登录
     */

    @POST("user/login")
    Observable<LoginBean> getlogin(@Body HashMap<String, String> hashMap);

    /**
     * 发送验证码
     */

    @POST("Dayu/Code")
    Observable<CodeBean> getCode(@Body HashMap<String, String> hashMap);


    /**
     * 验证码试验
     */

    @POST("Dayu/vailde")
    Observable<CodeTestBean> getCodeTest(@Body HashMap<String, String> hashMap);



    /**
     * 设置登录手机号获取微信用户基本信息(设置密码)
     */

    @POST("user/setPassword")
    Observable<SetPassWordBean> getSetPassWord(@Body HashMap<String, String> hashMap);



    /**
     * 微信登录(获取token)
     */
    @POST("user/wxlogin")
    Observable<WeChatLoginBean> getWeChatLogin(@Body HashMap<String, String> hashMap);


    /**
     * 生成支付订单
     */
    @POST("pay/createPay")
    Observable<PayBean> getPay(@Body HashMap<String, String> hashMap);

    /**
     * 生成微信支付订单
     */
    @POST("pay/createPay")
    Observable<WeChatBean> getWeChat(@Body HashMap<String, String> hashMap);

    /**
     * 请求订单支付结果
     */
    @POST("pay/checkPayResult")
    Observable<PayResultBean> getPayResult(@Body HashMap<String, String> hashMap);


    /**
     * 订单列表
     */
    @POST("order/list")
    Observable<OrderListsBean> getOrderList(@Body HashMap<String, String> hashMap);

    /**
     * 订单详情
     */
    @POST("order/info")
    Observable<OrderInfoBean> getOrderInfo(@Body HashMap<String, String> hashMap);

    /**
     *获取用户信息
     */
    @POST("user/infoNew")
    Observable<UserInfoBean> getUserInfo(@Body HashMap<String, String> hashMap);

    /**
     *余额支付
     */
    @POST("pay/balancePay")
    Observable<BalancePayBean> getBalancePay(@Body HashMap<String, String> hashMap);


    /**
     *获取模块对应的url
     */
    @POST("index/getModuleUrl")
    Observable<WebViewBean> getWebViewUrl(@Body HashMap<String, String> hashMap);


    /**
     *服务协议
     */

    @POST("protocol/first")
    Observable<ServiceAgreementBean> getServiceAgreement(@Body HashMap<String, String> hashMap);



}
