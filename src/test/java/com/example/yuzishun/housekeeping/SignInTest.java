/*
 * Drives the sign-in screens as a user would, against the HousekeepingServer that TestApp runs in
 * the same JVM. Each test starts an activity, types and clicks by view id, and waits for the toast
 * the app shows once the server has answered. It then follows the next activity the app started,
 * checking its class. setUp makes sure the server runs and clears Constant.Token, and tearDown
 * closes every activity that start and follow began, so no screen or token carries into the next
 * test. Phones come from newPhone, so tests never collide on an account at the server.
 */
package com.example.yuzishun.housekeeping;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yuzishun.housekeeping.activity.ForgetPassWordActivity;
import com.example.yuzishun.housekeeping.activity.LoginActivity;
import com.example.yuzishun.housekeeping.activity.PerfectinformationActivity;
import com.example.yuzishun.housekeeping.activity.SetPassWordActivity;
import com.example.yuzishun.housekeeping.activity.SittingActivity;
import com.example.yuzishun.housekeeping.activity.SplachActivity;
import com.example.yuzishun.housekeeping.activity.UserXIeActivity;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.SpUtil;
import com.example.yuzishun.housekeeping.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static com.example.yuzishun.housekeeping.TestApp.answer;
import static com.example.yuzishun.housekeeping.TestApp.click;
import static com.example.yuzishun.housekeeping.TestApp.follow;
import static com.example.yuzishun.housekeeping.TestApp.newPhone;
import static com.example.yuzishun.housekeeping.TestApp.register;
import static com.example.yuzishun.housekeeping.TestApp.server;
import static com.example.yuzishun.housekeeping.TestApp.start;
import static com.example.yuzishun.housekeeping.TestApp.type;
import static com.example.yuzishun.housekeeping.TestApp.waitFor;
import static com.example.yuzishun.housekeeping.TestApp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, sign-up, profile, password login, forgotten password, WeChat, agreement, network loss. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        // server() has to run before any activity starts, because it is what points the app's
        // server setting at the test server.
        server();
        // Clears a token a previous test's login left in the shared static, so only this test's
        // sign-in can set it.
        Constant.Token = "";
    }

    @After
    public void tearDown() {
        TestApp.closeActivities();
    }

    /**
     * Reads what the app saved in its "token" preferences under the key "token"; sign-up, login
     * and WeChat sign-in are expected to write it.
     */
    private static String token() {
        return new SpUtil(RuntimeEnvironment.getApplication(), "token").getString("token");
    }

    private static void runSplash() {
        start(SplachActivity.class);
        // Moves the main looper's clock four seconds ahead, so a delayed start posted by the
        // splash within that time runs without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void splashOpensLoginWithoutToken() {
        // Robolectric starts each test with empty preferences and setUp clears Constant.Token, so
        // the splash finds no token.
        runSplash();
        follow(LoginActivity.class);
    }

    @Test
    public void splashOpensMainWithSavedToken() {
        // Saved before the splash starts, so the splash can find it and copy it into
        // Constant.Token, as the last assertion checks.
        new SpUtil(RuntimeEnvironment.getApplication(), "token").putString("token", "saved");
        runSplash();
        follow(MainActivity.class);
        assertEquals("saved", Constant.Token);
    }

    @Test
    public void signUpSetsPasswordAndOpensProfile() {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.resign_t);
        type(login, R.id.resign_phone, phone);
        click(login, R.id.Hou_Code);
        // The code request is answered off the main thread; waitForToast keeps idling the looper
        // until the success toast is the latest one.
        waitForToast("发送成功");
        assertFalse(login.findViewById(R.id.Hou_Code).isClickable());
        // lastCode gives the code the server issued for this phone, so no SMS is needed.
        type(login, R.id.resign_code, server().lastCode(phone));
        ((CheckBox) login.findViewById(R.id.check_tel)).setChecked(true);
        // The sign-up button only acts with the agreement ticked, which
        // signUpGateFollowsTheAgreementTick checks on its own.
        click(login, R.id.button_resign);
        waitForToast("验证码正确，请设置密码");
        SetPassWordActivity set = follow(SetPassWordActivity.class);
        // SetPassWordActivity serves both sign-up and reset; its title tells which, 设置密码 here and
        // 设置新密码 after a reset.
        assertEquals("设置密码", ((TextView) set.findViewById(R.id.set)).getText().toString());
        type(set, R.id.SetPassword, "abc12345");
        click(set, R.id.Next_one);
        waitForToast("注册成功");
        follow(PerfectinformationActivity.class);
        // Sign-up must leave a non-empty saved token that equals Constant.Token, and must finish
        // the login screen so it is not left underneath.
        assertFalse(token().isEmpty());
        assertEquals(token(), Constant.Token);
        assertTrue(login.isFinishing());
    }

    @Test
    public void signUpGateFollowsTheAgreementTick() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.resign_t);
        Button resign = login.findViewById(R.id.button_resign);
        CheckBox tick = login.findViewById(R.id.check_tel);
        type(login, R.id.resign_phone, newPhone());
        type(login, R.id.resign_code, "123456");
        // Phone and code are filled but the tick is off, so the button stays disabled; setting the
        // tick alone flips it.
        assertFalse(resign.isEnabled());
        tick.setChecked(true);
        assertTrue(resign.isEnabled());
        // A seven-digit code still leaves the button enabled, which shows the gate follows the
        // tick, not the code's length.
        type(login, R.id.resign_code, "1234567");
        assertTrue(resign.isEnabled());
        tick.setChecked(false);
        assertFalse(resign.isEnabled());
    }

    @Test
    public void signUpRefusesRegisteredPhoneWrongCodeAndBadFormats() {
        String phone = newPhone();
        register(phone, "abc12345");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.resign_t);
        type(login, R.id.resign_phone, "12345");
        click(login, R.id.Hou_Code);
        // The format toast is shown synchronously, so it is read without waiting; the server's
        // refusals below need waitForToast.
        assertEquals("手机号不符合格式请重新输入", ShadowToast.getTextOfLatestToast());
        type(login, R.id.resign_phone, phone);
        click(login, R.id.Hou_Code);
        // The phone registered above is refused when it asks for a code.
        waitForToast("已经有了账号，不能注册");
        String other = newPhone();
        type(login, R.id.resign_phone, other);
        // A second, unregistered phone with a made-up code gets as far as the server's code check
        // and is refused there.
        type(login, R.id.resign_code, "000000");
        ((CheckBox) login.findViewById(R.id.check_tel)).setChecked(true);
        click(login, R.id.button_resign);
        waitForToast("验证码错误");

        // Builds SetPassWordActivity directly with the phone and type 0 extras, so the password
        // rule can be checked without a valid code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPassWordActivity.class)
                .putExtra("phone", other).putExtra("type", 0);
        SetPassWordActivity set = Robolectric.buildActivity(SetPassWordActivity.class, intent).setup().get();
        type(set, R.id.SetPassword, "abcdefgh");
        click(set, R.id.Next_one);
        // abcdefgh has letters only, so it fails the letters-and-digits rule and the toast appears
        // at once.
        assertEquals("密码不符合规范必须是大于六位小于十六位，字母数字混合", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ShadowPlaces.class)
    public void profileKeepsTheChosenAddress() {
        // places is static, so it is cleared before this test adds its two places; reverse lookups
        // answer the first one.
        ShadowPlaces.places.clear();
        ShadowPlaces.add("上海市松江区人民北路1号");
        ShadowPlaces.add("上海市金山区卫零路2号");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.03);
        here.setLongitude(121.22);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A last known GPS fix gives the profile screen a position to look up as soon as location
        // is granted.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        PerfectinformationActivity profile = start(PerfectinformationActivity.class);
        TextView place = profile.findViewById(R.id.loction_text);
        // a new install has not been asked for location yet: the profile screen asks
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The screen must have asked on start with request code 1; nothing is granted yet at this
        // point.
        assertEquals(1, shadowOf(profile).getLastRequestedPermission().requestCode);
        // Grants at the application first so later permission checks pass, then answer delivers
        // the prompt's result to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        answer(profile, asked, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        // The reverse lookup answers the first place, whatever the coordinates.
        assertEquals("上海市松江区人民北路1号", place.getText().toString());
        // Typing 金山 runs a name lookup; only the second place contains it, so the list should end
        // up with exactly one row.
        type(profile, R.id.seach_id, "金山");
        final ListView list = profile.findViewById(R.id.lv_address);
        // The list is filled only after the lookup answers, so the test polls until the adapter
        // exists and holds that one row.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 1;
            }
        });
        shadowOf(list).performItemClick(0);
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(31.04);
        moved.setLongitude(121.23);
        // A reverse lookup of this new fix would give the 松江 place again, since the places ignore
        // coordinates; the label keeping 金山 shows the chosen place wins over later location
        // updates.
        shadowOf(locations).simulateLocation(moved);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市金山区卫零路2号", place.getText().toString());
        click(profile, R.id.button_sure);
        // Confirming copies the chosen address into Constant.loction and opens the main screen.
        assertEquals("上海市金山区卫零路2号", Constant.loction);
        follow(MainActivity.class);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void passwordLoginSavesTokenAndOpensMain() {
        String phone = newPhone();
        register(phone, "abc12345");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, "abc12345");
        click(login, R.id.button_login);
        waitForToast("登录成功");
        follow(MainActivity.class);
        // A password login must store the same non-empty token in preferences and in
        // Constant.Token.
        assertEquals(token(), Constant.Token);
        assertFalse(token().isEmpty());
    }

    @Test
    public void passwordLoginTellsTheServerRefusalsAndFormat() {
        String phone = newPhone();
        register(phone, "abc12345");
        LoginActivity login = start(LoginActivity.class);
        Button button = login.findViewById(R.id.button_login);
        // With both fields empty the login button is disabled; filling both enables it.
        assertFalse(button.isEnabled());
        type(login, R.id.login_phone, phone);
        // abc123 passes the local format check, so it reaches the server, but it is not the
        // registered password.
        type(login, R.id.login_password, "abc123");
        assertTrue(button.isEnabled());
        click(login, R.id.button_login);
        waitForToast("您输入的密码有误");
        // A fresh phone with the same password gets the no-such-user answer.
        type(login, R.id.login_phone, newPhone());
        click(login, R.id.button_login);
        waitForToast("没有该用户，请确定密码和账号");
        // 123456 has digits only, so the local check refuses it at once and no wait is needed.
        type(login, R.id.login_password, "123456");
        click(login, R.id.button_login);
        assertEquals("输入的有点不和规范", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsReset() {
        String phone = newPhone();
        register(phone, "abc12345");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.wang_id);
        ForgetPassWordActivity forget = follow(ForgetPassWordActivity.class);
        type(forget, R.id.resign_phone, phone);
        // The reset screen reuses the sign-up view ids for phone, code and code button.
        click(forget, R.id.Hou_Code);
        waitForToast("发送成功");
        type(forget, R.id.resign_code, "000000");
        click(forget, R.id.Reseat_password);
        waitForToast("验证码错误");
        // The real code still works after a wrong try, so at the server a failed check does not
        // use up the code.
        type(forget, R.id.resign_code, server().lastCode(phone));
        click(forget, R.id.Reseat_password);
        waitForToast("验证码正确，请设置密码");
        SetPassWordActivity set = follow(SetPassWordActivity.class);
        assertEquals("设置新密码", ((TextView) set.findViewById(R.id.set)).getText().toString());
        type(set, R.id.SetPassword, "new12345");
        click(set, R.id.Next_one);
        waitForToast("重新设置密码成功");
        LoginActivity again = follow(LoginActivity.class);
        // After a reset all three earlier screens finish and a new login screen opens; logging in
        // with the new password shows the server stored it.
        assertTrue(login.isFinishing() && forget.isFinishing() && set.isFinishing());
        type(again, R.id.login_phone, phone);
        type(again, R.id.login_password, "new12345");
        click(again, R.id.button_login);
        waitForToast("登录成功");
    }

    /** WeChat answers the sign-in through its callback activity. */
    private static void weChatSignsIn() {
        // The callback activity is only created, and onResp is called directly with a code that
        // newPhone makes different on each call.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-" + newPhone();
        entry.onResp(resp);
        // The callback finishes at once, but the server answers later, hence waitForToast before
        // following.
        assertTrue(entry.isFinishing());
        waitForToast("微信登录成功");
        follow(MainActivity.class);
    }

    @Test
    public void weChatLoginOpensMainOnceAgainAfterALogout() throws InterruptedException {
        // Built with a controller kept here rather than start, so the test itself can destroy this
        // login screen partway through.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get(), R.id.WecChat_login);
        // Robolectric has no WeChat client, so the button only warns; the sign-in is then driven
        // through the callback.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        weChatSignsIn();
        assertEquals(token(), Constant.Token);
        assertTrue(login.get().isFinishing());
        // Destroying the first login screen leaves only the one that follow opens after logout.
        login.destroy();
        // button_Cancel_login on the settings screen logs out and leads back to the login screen.
        click(start(SittingActivity.class), R.id.button_Cancel_login);
        follow(LoginActivity.class);
        // Clears the recorded toasts, so the count below covers only the second sign-in.
        ShadowToast.reset();
        weChatSignsIn();
        // a second sign-in from the closed login screen would have answered by now
        Thread.sleep(300);
        // Idling after the sleep delivers to the main thread any answer posted meanwhile, before
        // the toasts are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void agreementShowsTheServerText() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.resign_t);
        click(login, R.id.xieyi);
        UserXIeActivity agreement = follow(UserXIeActivity.class);
        final TextView text = agreement.findViewById(R.id.text_xieyi);
        // The agreement text arrives from the server after the screen opens, so the test polls
        // until it is non-empty before checking it mentions 协议.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.getText().length() > 0;
            }
        });
        assertTrue(text.getText().toString().contains("协议"));
    }

    @Test
    public void lostNetworkIsToldOnTheLoginScreen() {
        // The login screen must be running so that its receiver is registered when the broadcast
        // is sent.
        start(LoginActivity.class);
        // A disconnected Wi-Fi NetworkInfo, carried in the connectivity broadcast's extra the way
        // the platform sends it.
        NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, lost));
        // Idling delivers the broadcast to the receiver on the main thread, which shows the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络连接失败，请检查后重试！", ShadowToast.getTextOfLatestToast());
    }
}
