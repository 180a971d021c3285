/*
 * Tests the buyer's orders: the status tabs, cancelling and deleting, searching within a tab,
 * paying an unpaid order and its write-off code, the refund and after-sales forms, rating,
 * received coupons, and a WeChat payment left unfinished. Orders come from ShopTest's buy and
 * submit helpers. They are moved on by calling the backend directly with acceptOrder and
 * writeOffOrder, so each test builds its own order state before it opens screens. buy with true
 * gives a paid order, shown as 商家接单中; with false the order stays 未支付.
 */
package com.weldedex.drive.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.test.platform.app.InstrumentationRegistry;
import com.ml512.common.arouter.LDRouter;
import com.weldedex.drive.R;
import com.weldedex.drive.databinding.ItemOrderBinding;
import com.weldedex.drive.mine.ui.activity.MineCouponsActivity;
import com.weldedex.drive.mine.ui.activity.OrderAppraiseActivity;
import com.weldedex.drive.mine.ui.activity.OrderDetailActivity;
import com.weldedex.drive.mine.ui.activity.OrderListActivity;
import com.weldedex.drive.mine.ui.activity.OrderRefundNewActivity;
import com.weldedex.drive.mine.ui.fragment.MineCouponsFragment;
import com.weldedex.drive.mine.ui.fragment.OrderListFragment;
import com.weldedex.drive.service.ui.activity.ShopDetailActivity;
import com.weldedex.drive.service.ui.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import unnamed.ConfirmDialog;

/** Jobs 43–47: my orders, an order, refund and after-sales, rating, my coupons. */
public class OrderTest extends ShopTest {

    /** The rows of one tab of my orders, opened as the mine tab opens it. */
    private static RecyclerView tab(int index) {
        // Opens the order list through the router on tab 0, then pages to the requested tab. The
        // fragment comes from the pager adapter's getItem, and the wait covers its binding not yet
        // existing.
        LDRouter.INSTANCE.toOrderList(0);
        OrderListActivity orders = open(OrderListActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp_content);
        pager.setCurrentItem(index);
        OrderListFragment list = (OrderListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        await(() -> list.vb != null);
        return list.vb.shopList;
    }

    private static ItemOrderBinding order(RecyclerView rows, String status) {
        // Reads only row 0, so the order being checked must be at the top of that tab. Waits until
        // its status text equals the expected one.
        ItemOrderBinding row = ItemOrderBinding.bind(row(rows, 0));
        await(() -> row.statusText.getText().toString().equals(status));
        return row;
    }

    /** The form's reason sheet, opened once its reasons are in. */
    private static AlertDialog reasons(Activity form) {
        // Clicks the reason field on every poll until an alert dialog lists at least one reason.
        // Reasons load asynchronously, so a single click could show an empty sheet.
        await(() -> {
            form.findViewById(R.id.yuanyin_lin).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount() > 0;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Presses the confirm button of the latest dialog; the cast fails if that dialog is not a
     * ConfirmDialog.
     */
    private static void confirm() {
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
    }

    @Test
    public void ordersAreListedByStatusCancelledAndDeleted() {
        logIn(BUYER);
        buy("61006", "60004", true);

        // A paid order first shows on tab 0 as 商家接单中. Its first action, once confirmed, submits a
        // refund.
        order(tab(0), "商家接单中").tvOp1.performClick();
        confirm();
        awaitToast("已提交退款");
        // The cancelled order appears on tab 3. Its first action, once confirmed, deletes it, and
        // the reopened tab ends up empty.
        ItemOrderBinding cancelled = order(tab(3), "已取消");
        cancelled.tvOp1.performClick();
        confirm();
        RecyclerView rows = tab(3);
        await(() -> rows(rows) == 0);
    }

    @Test
    public void searchActsOnTheTabShownAndMatchesTheGoods() {
        logIn(BUYER);
        // Both orders are accepted by the backend, so tab 1 holds two rows.
        backend.acceptOrder(buy("61005", "60003", true).sn);
        backend.acceptOrder(buy("61006", "60004", true).sn);
        RecyclerView shipped = tab(1);
        await(() -> rows(shipped) == 2);
        // The booking date shown is today, written by LocalDate.toString as yyyy-MM-dd.
        assertTrue(text(row(shipped, 0)).contains("预订时间：" + LocalDate.now()));

        Activity orders = (Activity) shipped.getContext();
        EditText box = orders.findViewById(R.id.et_search);
        box.setText("长城");
        // The box gets focus before Enter is sent, as it would for a typing user.
        shadowOf(orders).setCurrentFocus(box);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Only the order whose goods match 长城 is left in the tab that was shown.
        await(() -> rows(shipped) == 1 && text(shipped).contains("慕田峪长城"));
    }

    @Test
    public void unpaidOrderIsPaidThenShowsItsCode() {
        logIn(BUYER);
        OrderDetailActivity detail = buy("61006", "60004", false);
        assertEquals("未支付", awaitStatus(detail));
        // Chooses balance payment. The wait then runs the clock on every poll until the detail
        // screen finishes.
        tick(detail.getWindow().getDecorView(), R.id.cb_balance_pay);
        detail.findViewById(R.id.tv_pay_order).performClick();
        await(() -> {
            idleClock();
            return detail.isFinishing();
        });
        // Reopening the order shows it as paid.
        assertEquals("商家接单中", awaitStatus(reopen(detail.sn)));

        backend.acceptOrder(detail.sn);
        OrderDetailActivity shipped = reopen(detail.sn);
        // Once accepted, the order waits for write-off and its QR code loads as a bitmap.
        assertEquals("待核销", awaitStatus(shipped));
        await(() -> ((ImageView) shipped.findViewById(R.id.iv_qr_code)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        shipped.findViewById(R.id.tv_copy_sn).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order number on the clipboard.
        assertEquals(detail.sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shipped.findViewById(R.id.tv_order_call).performClick();
        // The call button starts a dial intent for the shop's number.
        assertEquals("tel:010-84561234", shadowOf(shipped).getNextStartedActivity().getDataString());
    }

    @Test
    public void refundNeedsAReasonFromTheOrdersKind() {
        logIn(BUYER);
        OrderDetailActivity paid = buy("61006", "60004", true);
        backend.acceptOrder(paid.sn);
        OrderDetailActivity detail = reopen(paid.sn);
        assertEquals("待核销", awaitStatus(detail));
        detail.findViewById(R.id.tv_apply_refund).performClick();
        Intent intent = awaitStarted(OrderRefundNewActivity.class);
        OrderRefundNewActivity form = Robolectric.buildActivity(OrderRefundNewActivity.class, intent).setup().get();
        // Submitting without a reason is refused.
        form.findViewById(R.id.tv_apply_refund).performClick();
        awaitToast("请选择退款原因");
        AlertDialog sheet = reasons(form);
        // This order's kind offers three reasons; the first one is chosen.
        assertEquals(3, sheet.getListView().getAdapter().getCount());
        assertEquals("计划有变，暂不需要", sheet.getListView().getAdapter().getItem(0).toString());
        shadowOf(sheet).clickOnItem(0);
        form.findViewById(R.id.tv_apply_refund).performClick();
        awaitToast("退款申请已提交");
        // After submission, the reopened order shows 退款中.
        assertEquals("退款中", awaitStatus(reopen(paid.sn)));
    }

    @Test
    public void completedOrderOffersAfterSalesAndIsRated() {
        logIn(BUYER);
        OrderDetailActivity paid = buy("61006", "60004", true);
        backend.acceptOrder(paid.sn);
        // Accepting and then writing off the order moves it to 已完成 on tab 2.
        backend.writeOffOrder(paid.sn);

        ItemOrderBinding done = order(tab(2), "已完成");
        assertEquals(View.VISIBLE, done.tvAfterSale.getVisibility());
        done.tvAfterSale.performClick();
        OrderRefundNewActivity after = open(OrderRefundNewActivity.class);
        // The same form opens titled 售后原因 for after-sales.
        assertEquals("售后原因", text(after, R.id.reason_title));
        shadowOf(reasons(after)).clickOnItem(0);
        ((TextView) after.findViewById(R.id.after_text_et)).setText("车检报告少了一页");
        after.findViewById(R.id.tv_apply_refund).performClick();
        // A reason and a description without a picture are refused.
        awaitToast("请上传图片");

        // The row's second action opens rating. An empty submission is refused, and choosing good
        // with a text is accepted.
        done.tvOp2.performClick();
        OrderAppraiseActivity rate = open(OrderAppraiseActivity.class);
        rate.findViewById(R.id.tv_submit).performClick();
        awaitToast("请完成评价");
        rate.findViewById(R.id.rl_good).performClick();
        ((TextView) rate.findViewById(R.id.edt_content)).setText("检测仔细，出发安心");
        rate.findViewById(R.id.tv_submit).performClick();
        awaitToast("评价成功");
        ItemOrderBinding rated = order(tab(2), "已完成");
        // On the reopened tab, the rating action is gone for the rated order.
        await(() -> rated.tvOp2.getVisibility() == View.GONE);
    }

    @Test
    public void couponReceivedInAShopIsListedInMyCoupons() {
        logIn(BUYER);
        LDRouter.INSTANCE.toShopDetail("60004", "路安自驾汽车服务中心");
        ShopDetailActivity shop = open(ShopDetailActivity.class);
        View receive = row(shop.findViewById(R.id.rv_coupons), 0).findViewById(R.id.tv_receive_coupons);
        // The receive button is pressed only once it becomes enabled, after the shop's coupons
        // have loaded.
        await(receive::isEnabled);
        receive.performClick();
        awaitToast("领取成功");

        LDRouter.INSTANCE.toMineCoupons();
        MineCouponsActivity mine = open(MineCouponsActivity.class);
        MineCouponsFragment coupons = find(mine.getSupportFragmentManager(), MineCouponsFragment.class);
        assertNotNull(coupons);
        View coupon = row(coupons.vb.recyclerView, 0);
        await(() -> withText(coupon, "立减30") != null);
        // Exactly one coupon is listed.
        assertEquals(1, rows(coupons.vb.recyclerView));
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidWhenTheUserComesBack() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers com.tencent.mm so that WeChat looks installed and can be chosen for payment.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        logIn(BUYER);
        SubmitOrderActivity submit = submit("61006", "60004");
        tick(submit.getWindow().getDecorView(), R.id.cb_wechatpay);
        submit.findViewById(R.id.tv_pay_order).performClick();

        // Each poll runs the clock and calls onRestart on the submit screen, as if the user came
        // back from WeChat. Polling stops once a dialog with tv_tips reading 待支付 is showing.
        await(() -> {
            idleClock();
            InstrumentationRegistry.getInstrumentation().callActivityOnRestart(submit);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_tips) != null
                    && "待支付".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_tips)).getText().toString());
        });
        // The order detail opened afterwards is still unpaid.
        assertEquals("未支付", awaitStatus(open(OrderDetailActivity.class)));
    }
}
