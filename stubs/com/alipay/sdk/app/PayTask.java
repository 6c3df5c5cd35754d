/*
 * Stand-in for Alipay's Android SDK class com.alipay.sdk.app.PayTask (the Alipay cashier /
 * billing), which no registry serves. It takes no money and shows nothing: payV2 answers UNPAID
 * (resultStatus "6001", the user-cancelled status) unless a test has called
 * setPaidForTest(true); then it answers "9000" with a result naming the order it was handed.
 * Only the members the app calls, plus the test switch.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {

    // Set only by tests; nothing in the app calls setPaidForTest. payV2 runs on a worker thread.
    private static volatile boolean paidForTest = false;

    private static final Pattern OUT_TRADE_NO =
            Pattern.compile("out_trade_no[\"']?\\s*[:=]\\s*[\"']?([^\"'&,}\\s]+)");

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: true makes the next payV2 calls answer paid (9000); default false. */
    public static void setPaidForTest(boolean pay) {
        paidForTest = pay;
    }

    /**
     * Like the real SDK, returns a map with the keys resultStatus, result and memo. Unpaid:
     * resultStatus "6001", result "", memo "用户取消". Paid (test switch on): resultStatus "9000",
     * memo "", result a small JSON naming the order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        if (!paidForTest) {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "用户取消");
            return answer;
        }
        String info = orderInfo == null ? "" : orderInfo;
        String outTradeNo = findOutTradeNo(info);
        String response;
        if (outTradeNo != null) {
            response = "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\","
                    + "\"out_trade_no\":\"" + escape(outTradeNo) + "\"}}";
        } else {
            response = "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\","
                    + "\"order_info\":\"" + escape(info) + "\"}}";
        }
        answer.put("resultStatus", "9000");
        answer.put("result", response);
        answer.put("memo", "");
        return answer;
    }

    // out_trade_no from a raw or URL-encoded order string, or null when it names none
    private static String findOutTradeNo(String info) {
        String decoded = info;
        try {
            decoded = URLDecoder.decode(info, "UTF-8");
        } catch (Exception e) {
            // not URL-encoded; read it as it is
        }
        Matcher m = OUT_TRADE_NO.matcher(decoded);
        return m.find() ? m.group(1) : null;
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
