/*
 * Tests the service side for the buyer accounts: picking a city on the service tab and opening a
 * category, shop and goods lists with distances, a shop's coupon and chat, group-buy joined by a
 * second account, balance payment and its refusals, hotel search with filters and sorts, and
 * booking a hotel room. Screens are reached through the router and opened with ShopTest's helpers.
 * Lists fill from the backend asynchronously, so every check polls with await or awaitOnClock
 * instead of reading once.
 */
package com.weldedex.drive.service;

import static com.weldedex.drive.square.PartnerTest.pickDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ml512.common.arouter.LDRouter;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;
import com.weldedex.drive.R;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.mine.ui.activity.OrderDetailActivity;
import com.weldedex.drive.service.ui.activity.GoodsDetailActivity;
import com.weldedex.drive.service.ui.activity.HotelDetailActivity;
import com.weldedex.drive.service.ui.activity.HotelHomeActivity;
import com.weldedex.drive.service.ui.activity.SearchHotelListActivity;
import com.weldedex.drive.service.ui.activity.SelectServiceCityActivity;
import com.weldedex.drive.service.ui.activity.ServiceListActivity;
import com.weldedex.drive.service.ui.activity.ShopDetailActivity;
import com.weldedex.drive.service.ui.activity.SubmitOrderActivity;
import com.weldedex.drive.service.ui.fragment.ServiceFragment;
import com.weldedex.drive.service.ui.widget.HotelDistanceFilterView;
import com.weldedex.drive.service.ui.widget.HotelTagsFilterView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** Jobs 36–42: the service tab, shops, goods, group-buy, paying, hotels. */
public class ServiceTest extends ShopTest {

    @Test
    public void serviceHomeHandsCityAndLocationToACategory() {
        // locate() runs before the main screen is built and again inside the later poll.
        locate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(BUYER)).setup().get();
        ServiceFragment service = find(main.getSupportFragmentManager(), ServiceFragment.class);
        service.vb.locationText.performClick();
        Intent pick = awaitStarted(SelectServiceCityActivity.class);
        SelectServiceCityActivity cities = Robolectric.buildActivity(SelectServiceCityActivity.class, pick).setup().get();
        // The first city row is Beijing, and its blurb is checked.
        View beijing = row(cities.findViewById(R.id.rv_content), 0);
        assertEquals("故宫、长城与胡同，自驾京郊一日游的起点", ((TextView) beijing.findViewById(R.id.item_servicecity_jianyi)).getText().toString());
        beijing.findViewById(R.id.item_servicecity_add).performClick();
        // Delivers the city picker's result to the main screen for the pick intent, with result
        // code 200.
        shadowOf(main).receiveResult(pick, 200, shadowOf(cities).getResultIntent());
        assertEquals("北京", service.vb.locationText.getText().toString());
        // After the pick, titleLayout1 is shown and titleLayout2 is hidden.
        await(() -> service.vb.titleLayout1.getVisibility() == View.VISIBLE && service.vb.titleLayout2.getVisibility() == View.GONE);

        Intent[] list = new Intent[1];
        // Each poll calls locate, clicks the third category and takes the next started intent. It
        // stops once an intent carries a latitude that is not 0; getDoubleExtra returns 0 when the
        // extra is missing.
        await(() -> {
            locate();
            row(service.vb.tabList, 2).performClick();
            list[0] = nextStarted();
            return list[0] != null && list[0].getDoubleExtra("latitude", 0) != 0;
        });
        assertEquals(ServiceListActivity.class.getName(), target(list[0]));
        // The list receives city code 110100 and a longitude within 0.01 of 116.41.
        assertEquals("110100", list[0].getStringExtra("citycode"));
        assertEquals(116.41, list[0].getDoubleExtra("longitude", 0), 0.01);
    }

    @Test
    public void categoryListsShopsAndGoodsWithDistance() {
        logIn(BUYER);
        // Arguments: category "3" named 景点门票, city 110100, longitude 116.41 and latitude 39.91.
        LDRouter.INSTANCE.toShopList("3", "景点门票", "110100", 116.41, 39.91);
        ServiceListActivity list = open(ServiceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        awaitOnClock(() -> withText(row(rows, 0), "慕田峪长城票务中心") != null);
        list.findViewById(R.id.tv_goods_list).performClick();
        // After switching to goods, the first row's distance must read 距离您· followed by something
        // other than 0km, so the coordinates reached the list.
        await(() -> {
            String distance = ((TextView) row(rows, 0).findViewById(R.id.tv_distance)).getText().toString();
            return distance.startsWith("距离您·") && !distance.equals("距离您·0km");
        });

        // A second city code with its own coordinates; its goods list must hold exactly the one
        // ticket.
        LDRouter.INSTANCE.toShopList("3", "景点门票", "532900", 100.27, 25.61);
        ServiceListActivity dali = open(ServiceListActivity.class);
        RecyclerView tickets = dali.findViewById(R.id.recyclerView);
        awaitOnClock(() -> rows(tickets) > 0);
        dali.findViewById(R.id.tv_goods_list).performClick();
        await(() -> rows(tickets) > 0 && withText(row(tickets, 0), "崇圣寺三塔门票") != null);
        assertEquals(1, rows(tickets));
    }

    @Test
    public void shopOpensAndItsCouponIsReceivedOnce() {
        logIn(BUYER);
        // Opens the same shop three times. Only the first visit checks chat, receives the coupon
        // and starts buying; visits 2 and 3 must find the button disabled.
        for (int i = 0; i < 3; i++) {
            LDRouter.INSTANCE.toShopDetail("60004", "路安自驾汽车服务中心");
            ShopDetailActivity shop = open(ShopDetailActivity.class);
            TextView receive = row(shop.findViewById(R.id.rv_coupons), 0).findViewById(R.id.tv_receive_coupons);
            // The button is enabled exactly when its text is 领取. This holds once the coupon state
            // has loaded, whether or not the coupon was already taken.
            await(() -> receive.isEnabled() == (receive.getText().toString().equals("领取")));
            if (i == 0) {
                shop.findViewById(R.id.tv_shop_address_guidance).performClick();
                // The address guidance button opens a chat with member 10002.
                assertEquals("10002", awaitStarted(TUIChatActivity.class).getStringExtra("chatId"));
                assertTrue(receive.isEnabled());
                receive.performClick();
                awaitToast("领取成功");
                row(shop.findViewById(R.id.rv_goods), 0).findViewById(R.id.tv_buy).performClick();
                // Buying the shop's first goods opens goods 61006.
                assertEquals("61006", awaitStarted(GoodsDetailActivity.class).getStringExtra("goodsId"));
            } else {
                assertFalse(receive.isEnabled());
            }
        }
    }

    /**
     * Picks the first date, once it shows 拼 (its group-buy reply is in), until the bar shows 拼 and
     * the condition holds: the page asks for the goods twice, and a late goods reply puts the bar
     * back to 惠, so the date is picked again, as a user would.
     */
    private static void pickGroupBuyDate(GoodsDetailActivity goods, BooleanSupplier then) {
        RecyclerView dates = goods.findViewById(R.id.rv_sku);
        awaitOnClock(() -> {
            // Clicks only while the label is not 拼 and the first date shows its group-buy mark. A
            // reply that comes late and resets the label therefore gets another click.
            if (!text(goods, R.id.tv_label).equals("拼") && row(dates, 0).findViewById(R.id.tv_sku_collage).getVisibility() == View.VISIBLE) {
                row(dates, 0).performClick();
            }
            return text(goods, R.id.tv_label).equals("拼") && then.getAsBoolean();
        });
    }

    @Test
    public void groupBuyIsOpenedByOneMemberAndJoinedByAnother() {
        logIn(BUYER);
        // The first account buys and pays for goods 61005 before the second account looks at its
        // group-buy.
        assertEquals("商家接单中", awaitStatus(buy("61005", "60003", true)));

        logIn(OTHER);
        LDRouter.INSTANCE.toGoodsDetail("61005", "", "60003");
        GoodsDetailActivity goods = open(GoodsDetailActivity.class);
        // The second account waits until the group-buy area starts with 1组人.
        pickGroupBuyDate(goods, () -> text(goods, R.id.tv_pintuan).startsWith("1组人"));
        await(() -> text(goods, R.id.tv_shop_grade).startsWith("产品描述4.8")); // the shop has its own reply
        // Joins the first group listed; the join form needs a phone before it can be paid.
        row(goods.findViewById(R.id.rv_pintuan), 0).findViewById(R.id.tv_pdz).performClick();
        SubmitOrderActivity join = open(SubmitOrderActivity.class);
        ((TextView) join.findViewById(R.id.edt_phone_num)).setText("13912345679");
        assertEquals("商家接单中", awaitStatus(pay(join, join.getWindow().getDecorView(), true)));

        LDRouter.INSTANCE.toGoodsDetail("61005", "", "60003");
        GoodsDetailActivity again = open(GoodsDetailActivity.class);
        pickGroupBuyDate(again, () -> true);
        // On a new visit after joining, the group-buy section is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.ll_pintuan).getVisibility());
    }

    @Test
    public void goodsArePaidByBalanceAndTheOrderOpens() {
        logIn(BUYER);
        SubmitOrderActivity submit = submit("61006", "60004");
        assertEquals("342人购买", text(submit, R.id.tv_text_num));
        assertEquals("商家接单中", awaitStatus(pay(submit, submit.getWindow().getDecorView(), true)));
        // After paying, the submit screen's total reads ¥0.0.
        assertEquals("¥0.0", text(submit, R.id.tv_total_money));
    }

    @Test
    public void submitRefusesAnEmptyPhoneAndTooLowABalance() {
        logIn(OTHER);
        SubmitOrderActivity submit = submit("61006", "60004");
        ((TextView) submit.findViewById(R.id.edt_phone_num)).setText("");
        submit.findViewById(R.id.tv_pay_order).performClick();
        awaitToast("请输入手机号");
        ((TextView) submit.findViewById(R.id.edt_phone_num)).setText("13912345678");
        // With a phone entered, balance payment is refused for this account with a low-balance
        // toast.
        tick(submit.getWindow().getDecorView(), R.id.cb_balancepay);
        submit.findViewById(R.id.tv_pay_order).performClick();
        awaitToast("余额不足，请选择支付方式");
    }

    @Test
    public void hotelsAreSearchedAndFilteredByTagsAndDistance() {
        logIn(BUYER);
        LDRouter.INSTANCE.toHotelHome("北京", "110100", 116.41, 39.91);
        open(HotelHomeActivity.class).findViewById(R.id.tv_search).performClick();
        SearchHotelListActivity search = open(SearchHotelListActivity.class);
        RecyclerView hotels = search.findViewById(R.id.rv_shoplist);
        // Two hotels load. The first row must fill the list's width minus its padding.
        awaitOnClock(() -> rows(hotels) == 2);
        View hotel = row(hotels, 0);
        assertEquals(hotels.getWidth() - hotels.getPaddingLeft() - hotels.getPaddingRight(), hotel.getWidth());

        View root = search.getWindow().getDecorView();
        withText(root, "筛选").performClick();
        await(() -> withText(root, "可携带宠物") != null);
        HotelTagsFilterView tags = viewOf(root, HotelTagsFilterView.class);
        // Selects 可携带宠物 and applies it, which leaves one hotel.
        withText(tags, "可携带宠物").performClick();
        tags.seeView.performClick();
        awaitOnClock(() -> rows(hotels) == 1 && hotels.getVisibility() == View.VISIBLE);
        withText(root, "筛选").performClick();
        // Adds 双床房 without pressing reset, and nothing matches, so the error view shows.
        withText(tags, "双床房").performClick();
        tags.seeView.performClick();
        awaitOnClock(() -> search.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);

        tags.resetView.performClick();
        awaitOnClock(() -> hotels.getVisibility() == View.VISIBLE);
        withText(root, "位置距离").performClick();
        HotelDistanceFilterView distance = viewOf(root, HotelDistanceFilterView.class);
        ((ListView) distance.findViewById(R.id.listview)).performItemClick(null, 4, 4);
        distance.seeView.performClick();
        awaitOnClock(() -> search.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);

        distance.resetView.performClick();
        // Clicks sort option 2 and then option 1 in the first ListView under the root. After each
        // one, two rows must load with the named hotel first.
        for (int sort : new int[] {2, 1}) {
            String first = sort == 2 ? "怀柔雁栖湖山居酒店" : "通州运河商务酒店";
            viewOf(root, ListView.class).performItemClick(null, sort, sort);
            awaitOnClock(() -> rows(hotels) == 2 && withText(row(hotels, 0), first) != null);
        }
    }

    @Test
    public void hotelRoomIsBookedAndPaidByBalance() {
        logIn(BUYER);
        LDRouter.INSTANCE.toHotelDetail("60002");
        HotelDetailActivity hotel = open(HotelDetailActivity.class);
        hotel.findViewById(R.id.ll_live_date).performClick();
        // Days until Saturday: (SATURDAY 7 − today + 7) % 7. From a Wednesday (4) that gives (7 −
        // 4 + 7) % 7 = 3; on a Saturday it gives 0, which is today.
        int saturday = (Calendar.SATURDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
        // Stays one night, checking out the day after that Saturday.
        pickDays(hotel, saturday, saturday + 1);
        ((TextView) hotel.findViewById(R.id.tv_room_count)).setText("2");
        RecyclerView rooms = hotel.findViewById(R.id.rv_goods);
        // Row 1 must be the 六人间床位 room, which is booked.
        await(() -> withText(row(rooms, 1), "六人间床位") != null);
        row(rooms, 1).findViewById(R.id.rl_buy).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits for the booking dialog, found by its fragment tag, to have a view.
        await(() -> (dialog[0] = (DialogFragment) hotel.getSupportFragmentManager().findFragmentByTag("HotelSubmitOrderDialogFragment")) != null
                && dialog[0].getView() != null);
        View form = dialog[0].getView();
        ((TextView) form.findViewById(R.id.edt_room_people)).setText("李雷");
        ((TextView) form.findViewById(R.id.edt_phone)).setText("13912345670");
        assertEquals("2", ((TextView) form.findViewById(R.id.tv_room_count)).getText().toString());
        // The form keeps the room count of 2 and shows the room's 背包客 tag but not 含早餐.
        assertTrue(withText(form, "背包客") != null && withText(form, "含早餐") == null);
        String shown = ((TextView) form.findViewById(R.id.tv_total_money)).getText().toString();
        OrderDetailActivity order = pay(hotel, form, true);
        assertEquals("¥0.0", ((TextView) form.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("商家接单中", awaitStatus(order));
        // The order's price must equal the total shown before paying; substring(1) removes the
        // leading currency sign before parsing.
        assertEquals(Double.parseDouble(shown.substring(1)), Double.parseDouble(text(order, R.id.tv_goods_price).substring(1)), 0);
        assertTrue(order.findViewById(R.id.tv_room_name) != null);
    }
}
