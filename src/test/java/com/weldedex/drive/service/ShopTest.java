package com.weldedex.drive.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml512.common.arouter.LDRouter;
import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.mine.ui.activity.OrderDetailActivity;
import com.weldedex.drive.service.ui.activity.GoodsDetailActivity;
import com.weldedex.drive.service.ui.activity.SubmitOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the service and order tests share: a located buyer, lists, texts, and buying through the app. */
abstract class ShopTest extends AppTest {
    /** Seed members with wallet balances of 368.5 and 120. */
    static final String BUYER = "13800138001", OTHER = "13800138002";

    static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, awaitStartedOnClock(type)).setup().get();
    }

    /** As awaitStarted, with the clock running, so countdowns and delays pass. */
    static Intent awaitStartedOnClock(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            idleClock();
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && target(intent).equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * As await, with the clock running; once the condition holds the clock runs two seconds more, as
     * a user looks before the next tap, so a list's refresh animation has ended and the tap is taken.
     */
    static void awaitOnClock(BooleanSupplier condition) {
        await(() -> {
            idleClock();
            return condition.getAsBoolean();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main thread half a second on, so countdowns and delays pass. */
    static void idleClock() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The row at a position once the list holds it, laid out. */
    protected static View row(RecyclerView list, int position) {
        await(() -> {
            idleClock();
            return rows(list) > position;
        });
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view under root showing the text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root of the type, or null. */
    static <T extends View> T viewOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = viewOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Ticks a pay method once the app has enabled it. */
    static void tick(View root, int id) {
        CheckBox box = root.findViewById(id);
        await(box::isEnabled);
        box.performClick();
    }

    /** Opens the goods, picks its first date, and the buy button's submit screen with a phone number. */
    static SubmitOrderActivity submit(String goodsId, String shopId) {
        LDRouter.INSTANCE.toGoodsDetail(goodsId, "", shopId);
        Activity goods = open(GoodsDetailActivity.class);
        row(goods.findViewById(R.id.rv_sku), 0).performClick();
        goods.findViewById(R.id.tv_buy).performClick();
        SubmitOrderActivity submit = open(SubmitOrderActivity.class);
        ((TextView) submit.findViewById(R.id.edt_phone_num)).setText("13912345678");
        return submit;
    }

    /** Pays by balance, or by Alipay left unpaid, and returns the order screen the app opens after. */
    static OrderDetailActivity pay(Activity screen, View root, boolean balance) {
        tick(root, balance ? R.id.cb_balancepay : R.id.cb_alipay);
        root.findViewById(R.id.tv_pay_order).performClick();
        if (!balance) {
            Intent[] alipay = new Intent[1];
            await(() -> {
                ShadowActivity.IntentForResult started;
                while ((started = shadowOf(screen).getNextStartedActivityForResult()) != null) {
                    if ("alipays".equals(started.intent.getScheme())) alipay[0] = started.intent;
                }
                return alipay[0] != null;
            });
            shadowOf(screen).receiveResult(alipay[0], Activity.RESULT_CANCELED, null);
        }
        return open(OrderDetailActivity.class);
    }

    static OrderDetailActivity buy(String goodsId, String shopId, boolean balance) {
        SubmitOrderActivity submit = submit(goodsId, shopId);
        return pay(submit, submit.getWindow().getDecorView(), balance);
    }

    /** The order's status text, once loaded. */
    static String awaitStatus(Activity order) {
        await(() -> !text(order, R.id.tv_order_status).isEmpty());
        return text(order, R.id.tv_order_status);
    }

    /** The order screen opened afresh from its route, as after a change made outside. */
    static OrderDetailActivity reopen(String sn) {
        LDRouter.INSTANCE.toOrderDetail(sn);
        return open(OrderDetailActivity.class);
    }
}
