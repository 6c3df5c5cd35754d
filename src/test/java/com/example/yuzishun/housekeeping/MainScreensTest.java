/*
 * Robolectric tests for MainActivity's three tabs and the screens they open, run against TestApp's
 * server with a logged-in user, with every activity closed after each test. They cover the home
 * tab's module addresses, banner timer and location prompts, the money tab's camera permission and
 * QR scanning, city choice, the my tab's balance and links, envelopes, settings logout, and
 * recharge by Alipay or WeChat, checked against the balance the server reports. Time is advanced
 * by idling Robolectric's main looper, so delays such as the banner's three seconds pass without
 * real waiting.
 */
package com.example.yuzishun.housekeeping;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.yuzishun.housekeeping.activity.ChooseCityActivity;
import com.example.yuzishun.housekeeping.activity.EnvelopesActivity;
import com.example.yuzishun.housekeeping.activity.FeedbackActivity;
import com.example.yuzishun.housekeeping.activity.HouseServiceActivity;
import com.example.yuzishun.housekeeping.activity.LifeActivity;
import com.example.yuzishun.housekeeping.activity.LoginActivity;
import com.example.yuzishun.housekeeping.activity.MyOrderActivity;
import com.example.yuzishun.housekeeping.activity.OldHappyActivity;
import com.example.yuzishun.housekeeping.activity.PayResultsActivity;
import com.example.yuzishun.housekeeping.activity.QueryActivity;
import com.example.yuzishun.housekeeping.activity.RechargeActivity;
import com.example.yuzishun.housekeeping.activity.SaturdayActivity;
import com.example.yuzishun.housekeeping.activity.ServiceDeiltsActivity;
import com.example.yuzishun.housekeeping.activity.ServiceTelActivity;
import com.example.yuzishun.housekeeping.activity.SittingActivity;
import com.example.yuzishun.housekeeping.custom.MyLetterListView;
import com.example.yuzishun.housekeeping.fragment.HomeFragment;
import com.example.yuzishun.housekeeping.fragment.MoneyFragment;
import com.example.yuzishun.housekeeping.fragment.MyFragment;
import com.example.yuzishun.housekeeping.model.UserInfoBean;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.SpUtil;
import com.example.yuzishun.housekeeping.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static com.example.yuzishun.housekeeping.TestApp.answer;
import static com.example.yuzishun.housekeeping.TestApp.click;
import static com.example.yuzishun.housekeeping.TestApp.follow;
import static com.example.yuzishun.housekeeping.TestApp.login;
import static com.example.yuzishun.housekeeping.TestApp.next;
import static com.example.yuzishun.housekeeping.TestApp.post;
import static com.example.yuzishun.housekeeping.TestApp.recharge;
import static com.example.yuzishun.housekeeping.TestApp.server;
import static com.example.yuzishun.housekeeping.TestApp.start;
import static com.example.yuzishun.housekeeping.TestApp.type;
import static com.example.yuzishun.housekeeping.TestApp.waitFor;
import static com.example.yuzishun.housekeeping.TestApp.waitForOrder;
import static com.example.yuzishun.housekeeping.TestApp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its three tabs and what they open, recharge included. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Results for the two permissions in LOCATION, in the same order: both granted or both denied.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Before
    public void setUp() {
        server();
        login();
        // Emptied so that a test can wait for this run's module addresses rather than a leftover
        // value.
        Constant.url1 = "";
    }

    @After
    public void tearDown() {
        // Closing every activity runs their teardown, which also stops location updates and the
        // banner timer, as closingTheHomeTabStopsLocationAndTheBanner checks.
        TestApp.closeActivities();
    }

    /**
     * Finds the added fragment of the given class; failing loudly stops a missing tab from passing
     * as a hidden one.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(cls + " not added");
    }

    private static String opened() {
        // The class name of the next activity started, used to check clicks that only launch a
        // screen.
        return next().getComponent().getClassName();
    }

    private static void idle(int millis) {
        // Moves the main looper's clock forward by the given time and runs the posted work that
        // falls due; 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bottomBarSwitchesTheThreeTabs() {
        MainActivity main = start(MainActivity.class);
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        click(main, R.id.tab_money);
        // Fragment transactions commit asynchronously, so the looper is idled before visibility is
        // checked.
        idle(0);
        assertTrue(fragment(main, MoneyFragment.class).isVisible());
        // Tabs are hidden, not removed, so the previous fragment stays in the manager.
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        click(main, R.id.tab_my);
        idle(0);
        assertTrue(fragment(main, MyFragment.class).isVisible());
        assertTrue(fragment(main, MoneyFragment.class).isHidden());
    }

    @Test
    public void homeLoadsModuleUrlsTogglesPanelsAndOpensTiles() {
        MainActivity main = start(MainActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !Constant.url1.isEmpty();
            }
        });
        // The first module address points at the test server and ends ready for the token to be
        // appended.
        assertTrue(Constant.url1.startsWith(server().baseUrl()) && Constant.url1.endsWith("token="));
        assertFalse(Constant.url2.isEmpty() || Constant.url3.isEmpty());
        View map = main.findViewById(R.id.layout_map);
        View address = main.findViewById(R.id.layut_zhi);
        // The location text switches between the map panel and the address panel, and a second
        // click restores the first state.
        click(main, R.id.loction_text);
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals(View.GONE, address.getVisibility());
        click(main, R.id.loction_text);
        assertEquals(View.GONE, map.getVisibility());
        assertEquals(View.VISIBLE, address.getVisibility());
        click(main, R.id.HouseService);
        assertEquals(HouseServiceActivity.class.getName(), opened());
        click(main, R.id.Relate_Life);
        assertEquals(LifeActivity.class.getName(), opened());
        click(main, R.id.Relate_Parenting);
        assertEquals(SaturdayActivity.class.getName(), opened());
        click(main, R.id.Relate_oldhappy);
        assertEquals(OldHappyActivity.class.getName(), opened());
    }

    @Test
    public void bannerAdvancesAndItsDotFollows() {
        MainActivity main = start(MainActivity.class);
        ViewPager banner = main.findViewById(R.id.ViewPager_id);
        LinearLayout dots = main.findViewById(R.id.indicator);
        // The banner starts at item 6000 and moves forward one item on each 3000 ms tick.
        assertEquals(6000, banner.getCurrentItem());
        idle(3000);
        assertEquals(6001, banner.getCurrentItem());
        // At item 6001 the second dot is pink and the first is white; one tick later the pink dot
        // is back on the first.
        assertEquals(R.drawable.shape_origin_point_white, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_origin_point_pink, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        idle(3000);
        assertEquals(R.drawable.shape_origin_point_pink, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void closingTheHomeTabStopsLocationAndTheBanner() {
        // Because location is granted before start, the home tab registers updates, so there are
        // listeners to watch being removed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        MainActivity main = start(MainActivity.class);
        ViewPager banner = main.findViewById(R.id.ViewPager_id);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        TestApp.closeActivities();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // After closing, three seconds pass without the banner moving, so its timer has stopped.
        idle(3000);
        assertEquals(6000, banner.getCurrentItem());
    }

    @Test
    public void homeAsksForLocationAndShowsItWhenGranted() {
        // A known GPS fix; the test expects the coordinate fallback text for it,
        // 31.500000,121.250000.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5);
        here.setLongitude(121.25);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = start(MainActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Request code 1 is the home tab's location request.
        assertEquals(1, request.requestCode);
        // A denial only shows a toast that points the user to the settings.
        main.onRequestPermissionsResult(1, LOCATION, DENIED);
        assertEquals("请前往设置界面打开对app的定位权限,否则无法定位,", ShadowToast.getTextOfLatestToast());
        // The result callback alone is not enough: loction() checks the permission itself, so it
        // must really be granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        main.onRequestPermissionsResult(1, LOCATION, GRANTED);
        assertEquals("31.500000,121.250000", ((TextView) main.findViewById(R.id.loction_text)).getText().toString());
    }

    @Test
    public void homeSendsToLocationSettingsWhenLocationIsOff() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, isLocationEnabled is false, and the home tab shows a toast and
        // a dialog instead of asking for the permission.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = start(MainActivity.class);
        assertEquals("请开启手机中的GPS定位功能", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button opens the system location settings and dismisses the dialog.
        dialog.findViewById(R.id.begin_id).performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        assertFalse(dialog.isShowing());
        // back from the settings with location switched on, the home tab asks for the permission
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // No permission has been requested while location was off.
        assertEquals(null, shadowOf(main).getLastRequestedPermission());
        // The return from the settings is simulated with a cancelled result for the settings
        // intent; with GPS now on, the home tab asks with request code 1.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void moneyTabScansAfterCameraPermissionAndShowsResult() throws Exception {
        MainActivity main = start(MainActivity.class);
        // the home tab's location prompt comes first
        answer(main, LOCATION, DENIED);
        click(main, R.id.tab_money);
        idle(0);
        click(main, R.id.water_money);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // Reset so that the count below holds only the next tile's toast; the scan tile's
        // permission request must add none.
        ShadowToast.reset();
        click(main, R.id.layout_jiao);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        click(main, R.id.layout_sao);
        // Request code 0 is the camera request made by the scan tile.
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(1, ShadowToast.shownToastCount());
        String[] camera = {Manifest.permission.CAMERA};
        answer(main, camera, PackageManager.PERMISSION_DENIED);
        // A denied camera permission shows a toast asking the user to turn it on by hand.
        assertEquals("请手动打开相机权限", ShadowToast.getTextOfLatestToast());
        click(main, R.id.layout_sao);
        // Granting the permission through the result callback opens the scanner; scan then feeds
        // it a picture with a known QR text.
        answer(main, camera, PackageManager.PERMISSION_GRANTED);
        assertEquals("解析结果:家政服务单号42", scan(main, qrPicture("家政服务单号42")));
        // Once the permission is actually held, the tile opens the scanner without asking again; a
        // scanner given no picture reports a decode failure.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);
        click(main, R.id.layout_sao);
        assertEquals("解析二维码失败", scan(main, null));
    }

    /** The scanner opened by the money tab reads the picture; its answer goes back to the tab. */
    private static String scan(MainActivity main, Uri picture) {
        // The money tab starts the scanner for a result; that intent is replayed into a real
        // CaptureActivity, with the picture as its data.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent(asked.intent).setData(picture)).create().get();
        // The scanner has finished by the end of create, so its result code and intent can be
        // handed straight back to the tab.
        assertTrue(capture.isFinishing());
        shadowOf(main).receiveResult(asked.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        return ShadowToast.getTextOfLatestToast();
    }

    private static Uri qrPicture(String text) throws Exception {
        // UTF-8 encoding keeps the Chinese characters intact; the matrix is 240 by 240 pixels.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // Set modules become black pixels and the rest become white.
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        // The temporary file is deleted when the JVM exits.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void twentyFourHourEntryChoosesACityForBillPayment() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_money);
        idle(0);
        click(main, R.id.sweep_id);
        ChooseCityActivity city = follow(ChooseCityActivity.class);
        ListView cities = city.findViewById(R.id.list_view);
        assertTrue(cities.getAdapter().getCount() > 20);
        MyLetterListView letters = city.findViewById(R.id.MyLetterListView01);
        // The letter bar gets no real layout under Robolectric, so it is sized to 30 by 260 by
        // hand before it is touched.
        letters.layout(0, 0, 30, 260);
        // A touch at y 185 of 260 lands on a letter that the test expects to be S, so the list
        // should jump to the first city entry beginning with S|.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15, 185, 0));
        String[] all = city.getResources().getStringArray(R.array.cities);
        // Finds the index of the first entry in the city resource array that begins with S|.
        int firstS = 0;
        while (!all[firstS].startsWith("S|")) {
            firstS++;
        }
        assertEquals(firstS, cities.getSelectedItemPosition());
        type(city, R.id.sh, "不存在的城市");
        // A search that matches nothing shows the no-result view.
        assertEquals(View.VISIBLE, city.findViewById(R.id.tv_noresult).getVisibility());
        type(city, R.id.sh, "上海");
        ListView found = city.findViewById(R.id.search_result);
        assertEquals(View.GONE, city.findViewById(R.id.tv_noresult).getVisibility());
        // Searching the full name gives exactly one hit; choosing it opens the bill query and
        // finishes the city screen.
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("上海", found.getAdapter().getItem(0));
        shadowOf(found).performItemClick(0);
        follow(QueryActivity.class);
        assertTrue(city.isFinishing());
    }

    @Test
    public void myTabShowsBalanceReloadsItAndOpensItsScreens() throws InterruptedException {
        // 12.50 is credited on the server first; the tab shows it without the trailing zero, as
        // 12.5.
        recharge(Constant.Token, "12.50");
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tab_my);
        idle(0);
        final TextView balance = main.findViewById(R.id.SurplusMoney);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return balance.getText().toString().equals("12.5");
            }
        });
        // showing the tab loads the balance twice: let the other answer land before it changes
        Thread.sleep(300);
        idle(0);
        // Pausing and resuming reloads the balance, which then reads 12.5 plus 3, that is 15.5.
        recharge(Constant.Token, "3.00");
        controller.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return balance.getText().toString().equals("15.5");
            }
        });
        click(main, R.id.Relation_zheng);
        // One second gives the toggle's view changes time to settle before the two views are
        // checked.
        idle(1000);
        assertEquals(View.GONE, main.findViewById(R.id.Relation_zheng).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iamge_fan).getVisibility());
        click(main, R.id.Recharge_id);
        assertEquals(RechargeActivity.class.getName(), opened());
        click(main, R.id.FreeAdmission_layout);
        assertEquals(ServiceDeiltsActivity.class.getName(), opened());
        click(main, R.id.layout_Order);
        assertEquals(MyOrderActivity.class.getName(), opened());
        click(main, R.id.layout_tel);
        assertEquals(ServiceTelActivity.class.getName(), opened());
        click(main, R.id.Sitting_layout);
        assertEquals(SittingActivity.class.getName(), opened());
        click(main, R.id.layout_call);
        // The call item starts a dial intent for the service number instead of placing a call.
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-55501234", dial.getDataString());
    }

    @Test
    public void myTabShowsTheServerMessageWhenSignedOut() {
        // A token the server does not recognise, so the my tab shows the server's sign-in message
        // as a toast.
        Constant.Token = "signed-out";
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_my);
        waitForToast("请先登录");
    }

    private static double balance() {
        // Asks the server directly for the user's info and reads the balance, so recharges are
        // checked on the server rather than on screen.
        return new Gson().fromJson(post("user/infoNew", new HashMap<String, String>(), Constant.Token), UserInfoBean.class)
                .getData().getBalance();
    }

    @Test
    public void rechargeByAlipayOrWeChatAddsToTheBalance() {
        RechargeActivity recharge = start(RechargeActivity.class);
        Button pay = recharge.findViewById(R.id.Button_GoPay);
        // The pay button stays disabled until an amount is typed.
        assertFalse(pay.isEnabled());
        type(recharge, R.id.money_edit, "50");
        assertTrue(pay.isEnabled());
        click(recharge, R.id.zhifu_layout);
        // The forced Alipay paid result is turned off in finally, so a failed wait cannot leave it
        // on for other tests.
        PayTask.setPaidForTest(true);
        try {
            click(recharge, R.id.Button_GoPay);
            waitForToast("支付成功");
        } finally {
            PayTask.setPaidForTest(false);
        }
        follow(PayResultsActivity.class);
        // The server is polled until the recharge is credited, because the report is sent
        // asynchronously.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return balance() == 50;
            }
        });
        // Emptied before the WeChat order is placed, so the value WXPayEntryActivity reports later
        // can only come from this recharge.
        Constant.pay_sn_one = "";
        recharge = start(RechargeActivity.class);
        type(recharge, R.id.money_edit, "20");
        click(recharge, R.id.zhifu_check);
        click(recharge, R.id.weixin_check);
        // The two pay methods exclude each other: ticking WeChat unticks Alipay.
        assertFalse(((CheckBox) recharge.findViewById(R.id.zhifu_check)).isChecked());
        click(recharge, R.id.Button_GoPay);
        waitForOrder();
        // Recharges use buy type 1, unlike the bill payment in LifeTest, which leads to 2.
        assertEquals(1, Constant.buy_Type);
        // WeChat answers the payment through its callback activity
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).create().get().onResp(new PayResp());
        // A new PayResp has the pay-by-WeChat type and errCode 0, which is ERR_OK, so
        // WXPayEntryActivity treats it as a success, reports it and opens this screen.
        follow(PayResultsActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 50 from the Alipay recharge plus 20 from the WeChat one.
                return balance() == 70;
            }
        });
    }

    @Test
    public void envelopesListUnusedOnesThatOpenServiceOrClose() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_my);
        idle(0);
        click(main, R.id.Envelopes_layout);
        EnvelopesActivity envelopes = follow(EnvelopesActivity.class);
        RecyclerView rows = envelopes.findViewById(R.id.Envelopes_Recyclerview);
        // The list is laid out by hand so that its first row exists as a child view.
        rows.layout(0, 0, 320, 480);
        View first = rows.getChildAt(0);
        assertEquals("新用户100元油烟机清0", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // The first unused row keeps its check_tel view hidden.
        assertEquals(View.GONE, first.findViewById(R.id.check_tel).getVisibility());
        // The row's use button opens the house-service screen.
        first.findViewById(R.id.Text_yong).performClick();
        assertEquals(HouseServiceActivity.class.getName(), opened());
        click(envelopes, R.id.YesEnvelopes);
        idle(0);
        RecyclerView used = envelopes.findViewById(R.id.EnvelopesYes_RecyclerView);
        assertEquals(4, used.getAdapter().getItemCount());
        // The row from the unused list, clicked after switching to the used tab, closes the
        // envelopes screen.
        first.performClick();
        assertTrue(envelopes.isFinishing());
    }

    @Test
    public void settingsOpenFeedbackAndLogOut() {
        MainActivity main = start(MainActivity.class);
        // A token is saved in the token preferences so that logout has something to clear.
        new SpUtil(main, "token").putString("token", Constant.Token);
        SittingActivity settings = start(SittingActivity.class);
        click(settings, R.id.layout_feedback);
        follow(FeedbackActivity.class);
        click(settings, R.id.button_Cancel_login);
        follow(LoginActivity.class);
        // Logout empties the saved token, which SpUtil reads back as an empty string, and finishes
        // both the main screen and the settings screen.
        assertEquals("", new SpUtil(main, "token").getString("token"));
        assertTrue(main.isFinishing() && settings.isFinishing());
    }
}
