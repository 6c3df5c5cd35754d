/*
 * Stand-in for Alipay's Android SDK class com.alipay.sdk.app.PayTask (the Alipay cashier /
 * billing), which no registry serves. It takes no money and shows nothing: payV2 answers UNPAID
 * (resultStatus "6001", the user-cancelled status) unless a test has called
 * setPaidForTest(true); then it answers "9000" with a result naming the order it was handed.
 * Only the members the app calls, plus the test switch.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    // Set only by tests; nothing in the app calls setPaidForTest. payV2 runs on a worker thread.
    private static volatile boolean paidForTest = false;

    // The real task shows its cashier over this activity; the stand-in shows nothing.
    public PayTask(Activity activity) {
    }

    /** For tests only: true makes the next payV2 calls answer paid (9000); default false. */
    public static void setPaidForTest(boolean pay) {
        paidForTest = pay;
    }

    /**
     * Like the real SDK, returns a map with the keys resultStatus, result and memo. Unpaid:
     * resultStatus "6001", result "", memo "用户取消". Paid (test switch on): resultStatus "9000",
     * memo "", result the order string it was handed.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading is ignored here, while the real payV2 uses it to decide whether to show a
        // loading indicator during payment.
        Map<String, String> answer = new HashMap<>();
        if (paidForTest) {
            answer.put("resultStatus", "9000");
            answer.put("result", orderInfo);
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "用户取消");
        }
        return answer;
    }
}
