/*
 * Drives the house-service screens under Robolectric against the server returned by server():
 * choosing a service, adding and picking an address, choosing a pay method and paying by Alipay,
 * WeChat or balance, then listing, inspecting, accepting and reviewing paid orders. Each test
 * starts from setUp, which calls server() and login() and resets the shared static Constant fields
 * that screens read and write. tearDown clears the PayTask paid switch so one test's Alipay
 * outcome never leaks into the next. Screens are chained by following the intent the previous
 * click started. Server state is checked by posting order/list with Constant.Token.
 */
package com.example.yuzishun.housekeeping;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.yuzishun.housekeeping.activity.AddTelActivity;
import com.example.yuzishun.housekeeping.activity.EnvelopesActivity;
import com.example.yuzishun.housekeeping.activity.EvaluateActivity;
import com.example.yuzishun.housekeeping.activity.HouseServiceActivity;
import com.example.yuzishun.housekeeping.activity.MyOrderActivity;
import com.example.yuzishun.housekeeping.activity.OrderDeiltsActivity;
import com.example.yuzishun.housekeeping.activity.OrderMessageActivity;
import com.example.yuzishun.housekeeping.activity.PayActivity;
import com.example.yuzishun.housekeeping.activity.PayFinishActivity;
import com.example.yuzishun.housekeeping.activity.PayResultsActivity;
import com.example.yuzishun.housekeeping.activity.PayResultswaterActivity;
import com.example.yuzishun.housekeeping.activity.ServiceDeiltsActivity;
import com.example.yuzishun.housekeeping.activity.ServiceTelActivity;
import com.example.yuzishun.housekeeping.fragment.IntelligenthousekeepingFragment;
import com.example.yuzishun.housekeeping.fragment.OrdinaryhousekeepingFragment;
import com.example.yuzishun.housekeeping.model.OrderListsBean;
import com.example.yuzishun.housekeeping.net.ApiStrategy;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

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

/** House service, its address, paying for it, results, orders and reviews. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() {
        // The same server() value supplies the base URL that myOrdersSayWhyTheListStaysEmpty
        // restores after pointing ApiStrategy.SERVER elsewhere.
        server();
        login();
        // Constant fields are static, so an address count, flag or stored pay serial left by an
        // earlier test would otherwise carry over into the next screen started.
        Constant.flag = 0;
        Constant.Tel_count = 0;
        Constant.pay_sn_one = "";
    }

    @After
    public void tearDown() {
        // alipayPaysOnlyOnStatus9000 switches this on; resetting it here keeps later Alipay
        // attempts on the failing path, which that test relies on for its first attempt.
        PayTask.setPaidForTest(false);
    }

    private static void idle() {
        // Runs pending main-looper tasks so fragment transactions committed by a click take effect
        // before visibility is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * RecyclerView creates child views only on layout, so the list is measured and laid out in a
     * 320x480 box first. The position indexes laid-out children, so only rows that fit in that box
     * can be reached.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 320, 480);
        return list.getChildAt(position);
    }

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The token user's paid service orders, as the stand-in lists them. */
    private static List<OrderListsBean.DataBean.OrderListBean> paidOrders() {
        // Page 1 with size 100 returns every order of a fresh account in one page; the JSON is
        // parsed into OrderListsBean and the inner list returned.
        Map<String, String> body = new HashMap<>();
        body.put("page", "1");
        body.put("size", "100");
        return new Gson().fromJson(post("order/list", body, Constant.Token), OrderListsBean.class).getData().getOrderList();
    }

    @Test
    public void houseServiceTabsLeadToServiceAndOrderDetails() {
        HouseServiceActivity house = start(HouseServiceActivity.class);
        OrdinaryhousekeepingFragment ordinary = (OrdinaryhousekeepingFragment) house.getSupportFragmentManager().getFragments().get(0);
        assertTrue(ordinary.isVisible());
        // Clicking the intelligent tab hides the ordinary fragment rather than removing it, so it
        // stays at index 0 and the intelligent fragment sits at index 1.
        click(house, R.id.Intelligen_layout);
        idle();
        assertTrue(ordinary.isHidden());
        assertTrue(house.getSupportFragmentManager().getFragments().get(1) instanceof IntelligenthousekeepingFragment);
        View service = row((RecyclerView) house.findViewById(R.id.Intelligen_RecyclerView), 0);
        assertEquals("阿拉丁服务", text(service, R.id.ordinary_name));
        service.performClick();
        ServiceDeiltsActivity details = follow(ServiceDeiltsActivity.class);
        click(details, R.id.SubmitOrder);
        OrderDeiltsActivity order = follow(OrderDeiltsActivity.class);
        // Submitting from the service details finishes that screen, so going back from the order
        // screen does not return to it.
        assertTrue(details.isFinishing());
        // the red-envelope row offers the envelopes to tick
        click(order, R.id.Envelopes_layout);
        EnvelopesActivity envelopes = follow(EnvelopesActivity.class);
        View envelope = row((RecyclerView) envelopes.findViewById(R.id.Envelopes_Recyclerview), 0);
        // A fresh envelope row shows its checkbox and hides Text_yong.
        assertEquals(View.VISIBLE, envelope.findViewById(R.id.check_tel).getVisibility());
        assertEquals(View.GONE, envelope.findViewById(R.id.Text_yong).getVisibility());
    }

    @Test
    public void serviceAddressIsAddedShownAndSubmitted() {
        // AddTelActivity prefills its district field from this value, as the assertion on Edit_qu
        // checks.
        Constant.loction = "上海市松江区";
        // Built with a controller rather than start() so the order screen can later be paused and
        // resumed, which refreshes it from the chosen address.
        ActivityController<OrderDeiltsActivity> orderController = Robolectric.buildActivity(OrderDeiltsActivity.class).setup();
        OrderDeiltsActivity order = orderController.get();
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_telset).getVisibility());
        click(order, R.id.layout_choosetel);
        // ServiceTelActivity is built from the very intent the click started, so whatever extras
        // the order screen put there reach the address list.
        Intent telIntent = next();
        ActivityController<ServiceTelActivity> telController = Robolectric.buildActivity(ServiceTelActivity.class, telIntent).setup();
        ServiceTelActivity tel = telController.get();
        click(tel, R.id.button_addtel);
        AddTelActivity add = follow(AddTelActivity.class);
        assertEquals("上海市松江区", text(add.getWindow().getDecorView(), R.id.Edit_qu));
        type(add, R.id.Edit_name, "张三");
        // With phone and street still empty the save is refused with a toast and the screen stays
        // open. Filling both lets it finish.
        click(add, R.id.sure);
        assertEquals("参数不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        type(add, R.id.Edit_phone, "13912345678");
        type(add, R.id.Edit_ju, "人民北路1号");
        click(add, R.id.sure);
        assertTrue(add.isFinishing());
        // Pausing and resuming makes the address list reload. The new address then appears in row
        // 0 marked as the default, since setUp reset Tel_count to 0 and it is the only one.
        telController.pause().resume();
        View address = row((RecyclerView) tel.findViewById(R.id.tel_recyclerView), 0);
        assertEquals("张三", text(address, R.id.tel_name));
        assertEquals("上海市松江区人民北路1号", text(address, R.id.tel_text));
        assertEquals("默认地址", text(address, R.id.text_tel));
        address.performClick();
        assertTrue(tel.isFinishing());
        // After an address is picked, resuming switches the order screen from the empty prompt
        // (layout_telset) to the chosen address (layout_telxuan).
        orderController.pause().resume();
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_telxuan).getVisibility());
        assertEquals("13912345678", text(order.getWindow().getDecorView(), R.id.phone));
        click(order, R.id.SubmitOrder);
        // The default of 0 would mean the extra is missing. PayActivity must receive flag 1.
        assertEquals(1, follow(PayActivity.class).getIntent().getIntExtra("flag", 0));
    }

    @Test
    public void addressListKeepsOneDefault() {
        // A count of 3 gives the list three address rows when the screen is created.
        Constant.Tel_count = 3;
        ActivityController<ServiceTelActivity> controller = Robolectric.buildActivity(ServiceTelActivity.class).setup();
        ServiceTelActivity tel = controller.get();
        RecyclerView list = tel.findViewById(R.id.tel_recyclerView);
        // Ticking row 2 makes it the only default: its label and checkbox change, and rows 0 and 1
        // lose theirs.
        row(list, 2).findViewById(R.id.check_tel).performClick();
        assertEquals("设置默认", text(row(list, 0), R.id.text_tel));
        assertEquals("设置默认", text(row(list, 1), R.id.text_tel));
        assertEquals("默认地址", text(row(list, 2), R.id.text_tel));
        assertTrue(((CheckBox) row(list, 2).findViewById(R.id.check_tel)).isChecked());
        assertFalse(((CheckBox) row(list, 0).findViewById(R.id.check_tel)).isChecked());
        // back from adding an address, which leaves one, the list is built afresh
        Constant.Tel_count = 1;
        controller.pause().resume();
        // The adapter count drops from 3 to 1, and the sole remaining row is the default.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("默认地址", text(row(list, 0), R.id.text_tel));
    }

    @Test
    public void payMethodsAreChosenOneAtATime() {
        PayActivity pay = start(PayActivity.class);
        CheckBox alipay = pay.findViewById(R.id.zhifu_check);
        CheckBox weixin = pay.findViewById(R.id.weixin_check);
        CheckBox balance = pay.findViewById(R.id.sodexo_check);
        // Clicking a row layout or the checkbox itself both select that method and clear the other
        // two.
        click(pay, R.id.weixin_layout);
        assertTrue(weixin.isChecked() && !alipay.isChecked() && !balance.isChecked());
        click(pay, R.id.sodexo_check);
        assertTrue(balance.isChecked() && !alipay.isChecked() && !weixin.isChecked());
        click(pay, R.id.zhifu_layout);
        assertTrue(alipay.isChecked() && !weixin.isChecked() && !balance.isChecked());
    }

    @Test
    public void alipayPaysOnlyOnStatus9000() {
        PayActivity pay = start(PayActivity.class);
        click(pay, R.id.zhifu_layout);
        // With PayTask's paid switch off the attempt fails, and no order is recorded on the
        // server.
        click(pay, R.id.surepay);
        waitForToast("支付失败");
        assertTrue(paidOrders().isEmpty());
        PayTask.setPaidForTest(true);
        click(pay, R.id.surepay);
        waitForToast("支付成功");
        follow(PayResultsActivity.class);
        // A successful Alipay payment opens PayResultsActivity and finishes the pay screen.
        assertTrue(pay.isFinishing());
        // The order is recorded asynchronously, so the list is polled until exactly one order
        // appears. Its pay serial must match the one the app stored in Constant.pay_sn_one.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return paidOrders().size() == 1;
            }
        });
        assertEquals(Constant.pay_sn_one, paidOrders().get(0).getPay_sn());
    }

    @Test
    public void weChatPayIsReportedByTheCallbackActivity() {
        PayActivity pay = start(PayActivity.class);
        click(pay, R.id.weixin_layout);
        click(pay, R.id.surepay);
        waitForOrder();
        // After the WeChat order request, buy_Type must be 2. The payment outcome only arrives
        // later, through onResp.
        assertEquals(2, Constant.buy_Type);
        // WeChat answers the payment through its callback activity
        PayResp failed = new PayResp();
        failed.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // A cancel error code yields the failure toast. A fresh PayResp with its default errCode
        // counts as success, opens the results screen and finishes the callback activity.
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).create().get().onResp(failed);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).create().get();
        entry.onResp(new PayResp());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        follow(PayResultsActivity.class);
        assertTrue(entry.isFinishing());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return paidOrders().size() == 1;
            }
        });
    }

    @Test
    public void balancePayNeedsTheBalance() {
        PayActivity pay = start(PayActivity.class);
        click(pay, R.id.sodexo_layout);
        click(pay, R.id.surepay);
        // With no balance the payment is refused. After recharging 200 it succeeds, and the order
        // records 129.00.
        waitForToast("余额不足");
        recharge(Constant.Token, "200");
        click(pay, R.id.surepay);
        waitForToast("支付成功");
        follow(PayResultsActivity.class);
        assertEquals("129.00", paidOrders().get(0).getPay_money());
    }

    @Test
    public void payResultScreensCloseAndShare() {
        PayResultsActivity results = start(PayResultsActivity.class);
        click(results, R.id.share_text);
        // Sharing without a WeChat client only toasts and stays on the screen. The close button
        // then finishes it.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(results, R.id.finish);
        assertTrue(results.isFinishing());
        PayResultswaterActivity water = start(PayResultswaterActivity.class);
        click(water, R.id.image_back);
        assertTrue(water.isFinishing());
        PayFinishActivity finish = start(PayFinishActivity.class);
        click(finish, R.id.finish);
        assertTrue(finish.isFinishing());
    }

    @Test
    public void myOrdersListPaidServicesAndOpenTheirDetails() {
        // The order is made directly through pay/balancePay after a 200 recharge, so the list
        // screen has one known order without driving PayActivity.
        recharge(Constant.Token, "200");
        Map<String, String> body = new HashMap<>();
        body.put("pay_money", "129.00");
        body.put("pay_type", "3");
        body.put("buy_Type", "2");
        body.put("productName", "阿拉丁服务");
        post("pay/balancePay", body, Constant.Token);
        // sn is read from the server so the list row and the detail screen can be compared with
        // it.
        final String sn = paidOrders().get(0).getPay_sn();
        MyOrderActivity orders = start(MyOrderActivity.class);
        final RecyclerView list = orders.findViewById(R.id.Current_recyclerView);
        // The adapter is set only after the list request returns, so the wait checks for null
        // before counting.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        View first = row(list, 0);
        assertEquals(sn, text(first, R.id.Order_id));
        assertEquals("129.00", text(first, R.id.Order_PayMoney));
        first.performClick();
        OrderMessageActivity message = follow(OrderMessageActivity.class);
        final TextView number = message.findViewById(R.id.Order_sn);
        // Order details load asynchronously, so the serial label is polled until it shows its
        // prefix followed by sn.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return number.getText().toString().equals("订单编号：" + sn);
            }
        });
        // The service time must be a full four-digit-year date plus hours, minutes and seconds
        // after its label.
        assertTrue(text(message.getWindow().getDecorView(), R.id.service_time).matches("服务时间:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        click(message, R.id.button_call);
        // The call button starts an intent whose data is a tel: URI holding the fixed service
        // number.
        assertEquals("tel:021-55501234", next().getDataString());
        // Accepting the order toasts success and moves on to the review screen.
        click(message, R.id.button_shou);
        assertEquals("验收成功", ShadowToast.getTextOfLatestToast());
        follow(EvaluateActivity.class);
        // Switching to the other tab hides the current order list.
        click(orders, R.id.Intelligen_layout);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void myOrdersSayWhyTheListStaysEmpty() throws Exception {
        // An unknown token makes the list request come back as not signed in.
        Constant.Token = "signed-out";
        start(MyOrderActivity.class);
        waitForToast("请先登录");
        // A server on a free port answers every path with an HTML 502 page, which the list screen
        // reports as a load failure.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            byte[] page = "<html>502 Bad Gateway</html>".getBytes();
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        proxy.start();
        String address = "http://127.0.0.1:" + proxy.getAddress().getPort() + "/";
        try {
            System.setProperty(ApiStrategy.SERVER, address);
            start(MyOrderActivity.class);
            waitForToast("订单加载失败");
            // Once stopped, the same port refuses connections, and the screen shows the network
            // error toast instead.
            proxy.stop(0);
            start(MyOrderActivity.class);
            waitForToast("网络连接失败，请检查后重试！");
        } finally {
            // stop is repeated in finally so the port closes and ApiStrategy.SERVER points back at
            // the test server even when an assertion fails midway.
            proxy.stop(0);
            System.setProperty(ApiStrategy.SERVER, server().baseUrl());
        }
    }

    @Test
    public void orderStateShowsAcceptanceOnlyWhenDone() {
        // Only the completed state shows the acceptance row. Because the id is unknown, the
        // screens also toast that the order is missing, which is checked once at the end.
        assertEquals(View.GONE, orderMessage("已取消").findViewById(R.id.layout_yanshou).getVisibility());
        assertEquals(View.VISIBLE, orderMessage("已完成").findViewById(R.id.layout_yanshou).getVisibility());
        assertEquals(View.GONE, orderMessage("服务中").findViewById(R.id.layout_yanshou).getVisibility());
        waitForToast("订单不存在");
    }

    private static Activity orderMessage(String state) {
        // Builds the screen straight from an intent carrying the state and an id the server does
        // not know.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class)
                .putExtra("state", state).putExtra("id", "no-such-order");
        return Robolectric.buildActivity(OrderMessageActivity.class, intent).setup().get();
    }

    @Test
    public void reviewTagsAndPhotos() {
        EvaluateActivity review = start(EvaluateActivity.class);
        // The good rating loads six tags and the middle one five. The two rating checkboxes
        // exclude each other.
        click(review, R.id.layout_good);
        GridView tags = review.findViewById(R.id.GridView_Evaluate);
        assertEquals(6, tags.getAdapter().getCount());
        assertEquals("非常满意", text(review.getWindow().getDecorView(), R.id.evaluate_text));
        click(review, R.id.text_midder);
        assertEquals(5, tags.getAdapter().getCount());
        assertTrue(((CheckBox) review.findViewById(R.id.check_midder)).isChecked());
        assertFalse(((CheckBox) review.findViewById(R.id.check_good)).isChecked());
        // Each check builds a fresh view from the adapter, so the colour reflects the selection at
        // that moment.
        TextView tag = (TextView) tags.getAdapter().getView(1, null, tags).findViewById(R.id.evaluate_tag);
        int plain = tag.getCurrentTextColor();
        // Clicking a tag toggles it: the colour changes on the first click and returns on the
        // second.
        shadowOf(tags).performItemClick(1);
        tag = (TextView) tags.getAdapter().getView(1, null, tags).findViewById(R.id.evaluate_tag);
        assertTrue(tag.getCurrentTextColor() != plain);
        shadowOf(tags).performItemClick(1);
        tag = (TextView) tags.getAdapter().getView(1, null, tags).findViewById(R.id.evaluate_tag);
        assertEquals(plain, tag.getCurrentTextColor());

        click(review, R.id.image_cream);
        // The photo button asks for content with ACTION_GET_CONTENT for a result. The reply
        // carries three URIs in ClipData, as a multiple selection returns them.
        ShadowActivity.IntentForResult picker = shadowOf(review).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/a.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/b.jpg")));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/c.jpg")));
        picked.setClipData(clip);
        shadowOf(review).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        TextView count = review.findViewById(R.id.image_number);
        GridView photos = review.findViewById(R.id.GridView_image_View);
        // Three picked photos show 3/5 against the limit of five. Deleting the first leaves 2/5
        // and two adapter items.
        assertEquals("3/5", count.getText().toString());
        assertEquals(3, photos.getAdapter().getCount());
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.image_delete).performClick();
        assertEquals("2/5", count.getText().toString());
        assertEquals(2, photos.getAdapter().getCount());
    }
}
