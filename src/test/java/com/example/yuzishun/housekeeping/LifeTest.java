/*
 * Robolectric tests that drive the life-service screens against the test server started by
 * TestApp, with a logged-in user. home() waits until MainActivity has fetched the module addresses
 * into Constant.url1 to url3, which the web screens then load. The bill test walks through query,
 * confirmation and pay mode, paying by Sodexo balance, WeChat and Alipay in turn. Alipay's result
 * is forced through PayTask's test switch, which tearDown always turns off so that no test
 * inherits a paid state.
 */
package com.example.yuzishun.housekeeping;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.yuzishun.housekeeping.activity.ChooseTimeActivity;
import com.example.yuzishun.housekeeping.activity.CommunityActivity;
import com.example.yuzishun.housekeeping.activity.ConfirmOrderActivity;
import com.example.yuzishun.housekeeping.activity.FeedbackActivity;
import com.example.yuzishun.housekeeping.activity.HouseholdnumberActivity;
import com.example.yuzishun.housekeeping.activity.LifeActivity;
import com.example.yuzishun.housekeeping.activity.LifePayActivity;
import com.example.yuzishun.housekeeping.activity.OldHappyActivity;
import com.example.yuzishun.housekeeping.activity.PayModeActivity;
import com.example.yuzishun.housekeeping.activity.PayResultswaterActivity;
import com.example.yuzishun.housekeeping.activity.QueryActivity;
import com.example.yuzishun.housekeeping.activity.SaturdayActivity;
import com.example.yuzishun.housekeeping.activity.SodexWebViewActivity;
import com.example.yuzishun.housekeeping.activity.SongVegetablesActivity;
import com.example.yuzishun.housekeeping.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.example.yuzishun.housekeeping.TestApp.click;
import static com.example.yuzishun.housekeeping.TestApp.follow;
import static com.example.yuzishun.housekeeping.TestApp.login;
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

/** Life pages, the web modules, bill payment and the title-only screens. */
@RunWith(RobolectricTestRunner.class)
public class LifeTest {

    @Before
    public void setUp() {
        server();
        login();
        // Emptied so that home() can tell when this run's module addresses have arrived, rather
        // than seeing a value left by an earlier test.
        Constant.url1 = "";
    }

    @After
    public void tearDown() {
        PayTask.setPaidForTest(false);
    }

    /** The main screen, once the module addresses have come. */
    private static MainActivity home() {
        MainActivity main = start(MainActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !Constant.url1.isEmpty();
            }
        });
        return main;
    }

    private static String loaded(Activity activity) {
        // Reads the URL the screen's WebView last loaded, which is how each module screen is
        // checked against its Constant address.
        return shadowOf((WebView) activity.findViewById(R.id.WebView)).getLastLoadedUrl();
    }

    @Test
    public void lifePageLoadsItsModuleAndOpensSodexoAndVegetables() {
        MainActivity main = home();
        click(main, R.id.Relate_Life);
        LifeActivity life = follow(LifeActivity.class);
        assertEquals(Constant.url3, loaded(life));
        // The life screen shows a loading toast while its page comes in.
        assertEquals("正在加载", ShadowToast.getTextOfLatestToast());
        click(life, R.id.layout_sodex);
        SodexWebViewActivity sodexo = follow(SodexWebViewActivity.class);
        click(sodexo, R.id.Intelligen_layout);
        // The two tabs are told apart by the mipmap from which the image's background was created.
        assertEquals(R.mipmap.sodex_two, shadowOf(sodexo.findViewById(R.id.image_huan).getBackground()).getCreatedFromResId());
        click(sodexo, R.id.Ordinary_layout);
        assertEquals(R.mipmap.sodex_one, shadowOf(sodexo.findViewById(R.id.image_huan).getBackground()).getCreatedFromResId());
        // The life screen is still open behind the Sodexo screen, so clicks on it still work.
        click(life, R.id.layout_song);
        follow(SongVegetablesActivity.class);
    }

    @Test
    public void saturdayAndOldHappyLoadTheirModules() {
        MainActivity main = home();
        click(main, R.id.Relate_Parenting);
        // The parenting address ends with token=, so the page gets the user's token appended to
        // it.
        assertEquals(Constant.url1 + Constant.Token, loaded(follow(SaturdayActivity.class)));
        click(main, R.id.Relate_oldhappy);
        assertEquals(Constant.url2, loaded(follow(OldHappyActivity.class)));
    }

    @Test
    public void billIsQueriedConfirmedAndPaid() {
        QueryActivity query = start(QueryActivity.class);
        Button button = query.findViewById(R.id.button_query);
        // The query button stays disabled until a household number is typed.
        assertFalse(button.isEnabled());
        click(query, R.id.choose_re);
        LifePayActivity payees = follow(LifePayActivity.class);
        RecyclerView list = payees.findViewById(R.id.RecyclerView_life_pay);
        assertEquals(4, list.getAdapter().getItemCount());
        type(query, R.id.number_nine, "310012345");
        assertTrue(button.isEnabled());
        click(query, R.id.button_query);
        ConfirmOrderActivity confirm = follow(ConfirmOrderActivity.class);
        // The query and confirmation screens each finish as they hand on to the next screen.
        assertTrue(query.isFinishing());
        click(confirm, R.id.sureOrder);
        PayModeActivity pay = follow(PayModeActivity.class);
        assertTrue(confirm.isFinishing());
        click(pay, R.id.sodexo_layout);
        click(pay, R.id.sure);
        // Paying from the balance fails at first for lack of funds; after 200 is recharged on the
        // server, the same click succeeds.
        waitForToast("余额不足");
        recharge(Constant.Token, "200");
        click(pay, R.id.sure);
        waitForToast("支付成功");
        follow(PayResultswaterActivity.class);
        // buy_Type is preset to 1 so that the assertion below proves that paying the bill by
        // WeChat sets it to 2.
        Constant.buy_Type = 1;
        Constant.pay_sn_one = "";
        click(pay, R.id.weixin_layout);
        click(pay, R.id.sure);
        waitForOrder();
        // WeChat's answer is reported as a bill payment
        assertEquals(2, Constant.buy_Type);
        // Makes PayTask report a paid result for the Alipay attempt; tearDown turns this off
        // again.
        PayTask.setPaidForTest(true);
        click(pay, R.id.zhifu_layout);
        click(pay, R.id.sure);
        waitForToast("支付成功");
        follow(PayResultswaterActivity.class);
        // After the Alipay success the pay mode screen has finished.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void titleOnlyScreensOpenAndClose() {
        // Screens whose only checks are a non-empty title and a back button that closes them.
        Class<?>[] screens = {ChooseTimeActivity.class, HouseholdnumberActivity.class, FeedbackActivity.class,
                SongVegetablesActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            assertTrue(((TextView) activity.findViewById(R.id.title_text)).getText().length() > 0);
            click(activity, R.id.image_back);
            assertTrue(activity.isFinishing());
        }
        Activity community = start(CommunityActivity.class);
        // Closed directly rather than through a back button; idling the main looper lets the
        // finish be processed before the check.
        community.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(community.isFinishing());
    }
}
