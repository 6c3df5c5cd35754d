/*
 * Shared static helpers for the Robolectric tests. server() lazily starts one HousekeepingServer
 * for the JVM and sets the ApiStrategy.SERVER property, and post, register, login and recharge
 * drive that server over HTTP the way the app does. waitFor is the core wait: it idles the main
 * looper and polls a condition for up to ten seconds, and waitForToast, waitForOrder and next are
 * built on it. start and follow record every ActivityController so that closeActivities can end
 * them after each test.
 */
package com.example.yuzishun.housekeeping;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.yuzishun.housekeeping.model.PayBean;
import com.example.yuzishun.housekeeping.model.SetPassWordBean;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.net.ApiStrategy;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import server.HousekeepingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the server stand-in, waiting for answers, following started activities. */
public final class TestApp {
    /**
     * Kept for the whole JVM, so every test class shares one server and the accounts made on it.
     */
    private static HousekeepingServer server;
    /**
     * Seeded from the clock so that numbers differ between runs; a time ending 1234567 gives a
     * first phone of 13901234568.
     */
    private static long phones = System.currentTimeMillis() % 10000000;
    /**
     * Every controller that start and follow built, in order, until closeActivities.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the server stand-in once and points the server setting at it. */
    public static HousekeepingServer server() {
        if (server == null) {
            try {
                server = HousekeepingServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // baseUrl is only known once the server is running, so the property is set here,
            // before any activity can read it.
            System.setProperty(ApiStrategy.SERVER, server.baseUrl());
        }
        return server;
    }

    /** A mainland mobile number no test has used yet. */
    public static String newPhone() {
        // %08d pads to eight digits, so the number always has eleven digits starting with 139
        // while phones stays below 10^8.
        return "139" + String.format("%08d", ++phones);
    }

    /** Posts a call to the server stand-in, as the app does, and answers its JSON. */
    public static String post(String path, Map<String, String> body, String token) {
        // access-key carries the token, which is empty for calls made before sign-up; the map is
        // sent as a JSON object of strings.
        Request request = new Request.Builder().url(server().baseUrl() + path).addHeader("access-key", token)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build();
        try {
            // Runs blocking on the calling thread with a new client, and returns the whole body as
            // text.
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a new phone up at the stand-in with that password and answers its token. */
    public static String register(String phone, String password) {
        // One map grows through the three calls, so each later call also resends the earlier
        // fields.
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("useType", "1");
        // Asks for a code, then checks the code read back from the server, then sets the password
        // with type 0, the sign-up mode.
        post("Dayu/Code", body, "");
        body.put("code", server().lastCode(phone));
        post("Dayu/vailde", body, "");
        body.put("password", password);
        body.put("type", "0");
        return new Gson().fromJson(post("user/setPassword", body, ""), SetPassWordBean.class).getData().getToken();
    }

    /** Signs a new user up at the stand-in and keeps the token as a login does. */
    public static String login() {
        Constant.Token = register(newPhone(), "abc12345");
        return Constant.Token;
    }

    /** Adds money to the token's balance through a recharge reported paid. */
    public static void recharge(String token, String money) {
        Map<String, String> body = new HashMap<>();
        body.put("pay_money", money);
        body.put("pay_type", "1");
        body.put("buy_Type", "1");
        body.put("productName", "充值");
        // Creates a payment order, then reports it with its pay_sn; the reused map sends the same
        // fields plus the order number.
        PayBean pay = new Gson().fromJson(post("pay/createPay", body, token), PayBean.class);
        body.put("pay_sn", pay.getData().getOrder_sn());
        post("pay/checkPayResult", body, token);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void waitFor(Callable<Boolean> condition) {
        // Ten-second deadline, checked after each idle and 10 ms sleep; a condition that is
        // already true returns after one idle.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached only when the deadline passes without the condition ever holding.
        fail("condition not met in 10 s");
    }

    /** Waits until the server has answered the app's payment request with its order number. */
    public static void waitForOrder() {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !Constant.pay_sn_one.isEmpty();
            }
        });
    }

    public static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares only with the latest toast, so a matching toast followed by another one
                // does not count.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Answers the permission prompt the activity showed, as Android hands the user's answer back. */
    public static void answer(Activity activity, String[] asked, int... results) {
        // Robolectric shows the permission prompt as an activity started for result; its intent is
        // answered with the names and results in the extras the platform reads, in matching order.
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    public static <T extends Activity> T start(Class<T> cls) {
        // setup takes the activity through create, start, resume and visible before returning it.
        return started(Robolectric.buildActivity(cls).setup());
    }

    private static <T extends Activity> T started(ActivityController<T> controller) {
        started.add(controller);
        return controller.get();
    }

    /** Ends the activities start and follow began, as Android ends them, so none outlives its test. */
    public static void closeActivities() {
        for (ActivityController<?> controller : started) {
            // close takes each activity through to destroyed.
            controller.close();
        }
        // Cleared so that the next test does not close these again.
        started.clear();
    }

    /** The next activity the app started, waiting for it. */
    public static Intent next() {
        // A one-slot array lets the anonymous Callable hand back the intent it found.
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is followed only once.
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Starts the next activity the app started, as Android would, checking its class. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = next();
        // Fails when the app started an intent that names no component.
        assertNotNull(intent.getComponent());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built with the very intent the app sent, so extras such as phone and type reach the new
        // screen.
        return started(Robolectric.buildActivity(cls, intent).setup());
    }
}
