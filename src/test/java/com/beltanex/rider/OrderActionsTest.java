/*
 * Runs the order actions of the main screen's tabs against the test backend: accepting, giving up,
 * picking up, delivering, and actions the server refuses or fails. Each test taps a row's button,
 * agrees to the confirm dialog and waits for the toast. It then checks that the row left its tab
 * and shows in the next, or reads the order's status straight from the server. Actions that need a
 * position are tried before and after located() gives a fix.
 */
package com.beltanex.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.activity.UserCenterActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Accepting, giving up, picking up and delivering orders from the main screen's tabs. */
public class OrderActionsTest extends OrderScreens {

    /** Taps the row's button and confirms its dialog. */
    private void confirm(MainActivity main, int tab, String goods, int button) {
        tap(main, tab, goods, button);
        assertTrue(latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.tv_CommonAgree));
    }

    private String serverStatus(int order) {
        // The server is asked directly with a token issued for the stored rider, so the status
        // does not depend on what the app shows.
        return post("/api/run/rider/order/info", server.issueToken(PHONE), "{\"order_id\":" + order + "}").optString("status_cn");
    }

    @Test
    public void acceptNeedsAFixThenMovesTheOrderToPickUp() {
        MainActivity main = mainScreen();
        confirm(main, 0, "文件", R.id.btn_QRNH);
        // Without a fix the accept stops inside the app, and the server still reports order 101 as
        // waiting.
        waitForToast("暂未获取到定位信息，请稍后再试");
        assertEquals("待接单", serverStatus(101));

        located();
        confirm(main, 0, "文件", R.id.btn_QRNH);
        waitForToast("接单成功");
        waitFor("文件 leaves 待接单", () -> row(main, 0, "文件") == null);
        selectTab(main, 1);
        waitFor("文件 in 待取货", () -> row(main, 1, "文件") != null);
    }

    @Test
    public void giveUpReturnsToWaitingAndPickUpMovesToDelivery() {
        MainActivity main = mainScreen();
        confirm(main, 1, "午餐", R.id.btn_FQNH);
        waitForToast("已放弃该订单");
        waitFor("午餐 leaves 待取货", () -> row(main, 1, "午餐") == null);
        // Giving up must send order 108 back to the waiting state on the server, not only remove
        // the row.
        assertEquals("待接单", serverStatus(108));

        located();
        confirm(main, 1, "充电器", R.id.btn_QRNH);
        waitForToast("取货成功");
        waitFor("充电器 leaves 待取货", () -> row(main, 1, "充电器") == null);
        selectTab(main, 2);
        waitFor("充电器 in 待配送", () -> row(main, 2, "充电器") != null);
    }

    @Test
    public void deliveryEndsTheOrderAndPaysTheRider() {
        MainActivity main = mainScreen();
        located();
        waitFor("书籍 in 待配送", () -> row(main, 2, "书籍") != null);
        // The commission is read before delivery, because the row leaves this tab afterwards.
        String commission = ((TextView) row(main, 2, "书籍").findViewById(R.id.tv_RiderAmount)).getText().toString();
        confirm(main, 2, "书籍", R.id.btn_QRNH);
        waitForToast("订单已送达");
        waitFor("书籍 leaves 待配送", () -> row(main, 2, "书籍") == null);
        selectTab(main, 3);
        waitFor("书籍 in 历史订单", () -> row(main, 3, "书籍") != null);

        click(main.findViewById(R.id.tv_Setting));
        UserCenterActivity center = start(UserCenterActivity.class, nextActivity());
        // Expected balance is 126.5 plus the commission with its label stripped: a row showing 佣金
        // ￥8.5 gives 135.0, matched as a substring of the shown balance.
        String balance = new BigDecimal("126.5").add(new BigDecimal(commission.replace("佣金 ￥", ""))).toPlainString();
        TextView shown = center.findViewById(R.id.tv_Balance);
        waitFor("balance " + balance, () -> shown.getText().toString().contains(balance));
    }

    @Test
    public void actionRefusedByTheServerShowsItsMessage() throws Exception {
        MainActivity main = mainScreen();
        located();
        waitFor("文件 in 待接单", () -> row(main, 0, "文件") != null);
        // Handing order 101 to another rider outside the app leaves the shown row stale, so the
        // server refuses the accept.
        post("/admin/dispatch", null, "{\"order_id\":101,\"phone\":\"13800000002\"}");
        confirm(main, 0, "文件", R.id.btn_QRNH);
        waitForToast("订单状态已变更");

        serverErrors();
        failsWithServerError(main, 0, "文件", R.id.btn_QRNH);
        selectTab(main, 1);
        failsWithServerError(main, 1, "午餐", R.id.btn_FQNH);
        failsWithServerError(main, 1, "午餐", R.id.btn_QRNH);
        selectTab(main, 2);
        failsWithServerError(main, 2, "书籍", R.id.btn_QRNH);
    }

    /** An action answered with a server error only says so, and its row stays. */
    private void failsWithServerError(MainActivity main, int tab, String goods, int button) {
        // The same toast text is expected four times running, so old toasts are cleared or the
        // wait could match the previous call's toast.
        ShadowToast.reset();
        confirm(main, tab, goods, button);
        waitForToast("数据异常");
        assertTrue(row(main, tab, goods) != null);
    }
}
