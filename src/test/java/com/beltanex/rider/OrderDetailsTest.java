/*
 * Tests the order details screen opened with a row's view-order button. It covers the fields
 * filled for orders in each tab, the route and markers on the map, dialling the two phones, the
 * navigation action sheet, and closing screens before answers arrive. detailsIntent builds a fresh
 * main screen, taps the row and captures the started intent, which details then starts as its own
 * activity. Map positions are compared within a small tolerance. The navigation test registers
 * map-app packages with the shadow package manager before reading the intents the sheet starts.
 */
package com.beltanex.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.activity.OrderDetailsActivity;
import com.beltanex.rider.weight.IOSActionSheet;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The details of an order, opened with 查看订单 on a row of the main screen's tabs. */
public class OrderDetailsTest extends OrderScreens {

    private Intent detailsIntent(int tab, String goods) {
        MainActivity main = mainScreen();
        tap(main, tab, goods, R.id.btn_CKDD);
        // A lambda cannot assign a local variable, so a one-slot array carries the intent out of
        // the wait.
        Intent[] next = new Intent[1];
        waitFor("order details", () -> (next[0] = nextActivity()) != null);
        assertEquals(OrderDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // The tab index reaches the details screen as the type extra, and -1 here means the extra
        // was missing.
        assertEquals(tab, next[0].getIntExtra("type", -1));
        return next[0];
    }

    private OrderDetailsActivity details(int tab, String goods) {
        return start(OrderDetailsActivity.class, detailsIntent(tab, goods));
    }

    private static String text(OrderDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static boolean near(LatLng point, double latitude, double longitude) {
        // Each axis may differ by less than 1e-4 degrees, e.g. 39.91204 passes for 39.9120 but
        // 39.9122 does not.
        return Math.abs(point.latitude - latitude) < 1e-4 && Math.abs(point.longitude - longitude) < 1e-4;
    }

    @Test
    public void detailsShowTheOrderAndItsRouteOnTheMap() {
        OrderDetailsActivity details = details(1, "午餐");
        assertEquals("待取货", text(details, R.id.tv_Status));
        assertEquals("北京市东城区东单北大街 东单菜市场", text(details, R.id.tv_InfoAddress));
        assertEquals("一层服务台", text(details, R.id.tv_InfoAddressDeatailEnd));
        assertEquals("13911110001 王经理", text(details, R.id.tv_InfoPhoneUserEnd));
        assertEquals("午餐", text(details, R.id.tv_goodsName));
        assertEquals("不要香菜", text(details, R.id.tv_remarker));
        assertEquals("张三", text(details, R.id.iv_qiShouName));
        assertEquals("2.0", text(details, R.id.tv_TipAmount));
        assertTrue(text(details, R.id.tv_ReceiveTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // This order still waits to be picked up, so its pick time shows a dash while the receive
        // time is a full date and time.
        assertEquals("-", text(details, R.id.tv_PickTime));

        // The map view is the first child of the map container.
        TencentMap map = ((TextureMapView) ((ViewGroup) details.findViewById(R.id.rl_TxMap)).getChildAt(0)).getMap();
        waitFor("route", () -> map.getPolylines().size() == 1);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertTrue(near(route.get(0), 39.9120, 116.4180));
        assertTrue(near(route.get(route.size() - 1), 39.9140, 116.4108));
        // Markers are matched by position only, so their order on the map does not matter.
        waitFor("rider, start and end markers", () -> map.getMarkers().size() == 3);
        List<LatLng> marks = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            marks.add(marker.getPosition());
        }
        assertTrue(marks.stream().anyMatch(p -> near(p, 39.9050, 116.4050)));
        assertTrue(marks.stream().anyMatch(p -> near(p, 39.9120, 116.4180)));
        assertTrue(marks.stream().anyMatch(p -> near(p, 39.9140, 116.4108)));
    }

    /** Runs the main looper for a while, as answers arrive. */
    private void runFor(long millis) {
        long until = System.currentTimeMillis() + millis;
        // Passing the deadline is the only way out, so the wait lasts the given time, e.g. one
        // second for 1000.
        waitFor(millis + " ms", () -> System.currentTimeMillis() > until);
    }

    @Test
    public void leavingBeforeTheAnswersArriveIsQuiet() throws Exception {
        MainActivity main = mainScreen();
        tap(main, 0, "文件", R.id.btn_CKDD);
        // The main screen is torn down right after the tap, so no details intent may follow.
        mainController.pause().stop().destroy();
        runFor(1000);
        assertNull("no details for a closed main screen", nextActivity());

        // The map never loads for a screen that is not drawn.
        ActivityController<OrderDetailsActivity> controller =
                Robolectric.buildActivity(OrderDetailsActivity.class, detailsIntent(1, "午餐")).create().start().resume();
        // A separate controller lets the screen be destroyed mid-test; the loading view going away
        // shows the map points arrived.
        OrderDetailsActivity details = controller.get();
        waitFor("map points", () -> details.findViewById(R.id.rl_Loading).getVisibility() == View.GONE);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The handler field is private and is read by reflection; after destroy and 300 ms of
        // looper time it must hold no pending message with code 1.
        Field handler = OrderDetailsActivity.class.getDeclaredField("handler");
        handler.setAccessible(true);
        assertFalse("no more waits for the map", ((Handler) handler.get(details)).hasMessages(1));
    }

    @Test
    public void phonesOfStartAndEndOpenTheDialler() {
        OrderDetailsActivity details = details(0, "文件");
        // A waiting order has no rider yet, so the rider name and receive time show a dash.
        assertEquals("-", text(details, R.id.iv_qiShouName));
        assertEquals("-", text(details, R.id.tv_ReceiveTime));
        click(details.findViewById(R.id.ll_Phone));
        Intent call = nextActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The phone opens the dialler with a tel: URI rather than placing a call.
        assertEquals(Uri.parse("tel:13911110001"), call.getData());
        click(details.findViewById(R.id.ll_PhoneEnd));
        assertEquals(Uri.parse("tel:13911110004"), nextActivity().getData());
    }

    /** Taps a row of the navigation action sheet. */
    private void navigateWith(String app) {
        IOSActionSheet sheet = (IOSActionSheet) latestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's rows are the TextView children of the first view under the content frame.
        ViewGroup rows = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (app.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                click(rows.getChildAt(i));
                return;
            }
        }
        // Failing here names the missing row instead of leaving a later null pointer.
        throw new AssertionError("no row " + app);
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void navigationNeedsAFixAndOpensTheChosenMapApp() {
        OrderDetailsActivity details = details(2, "书籍");
        click(details.findViewById(R.id.tv_GuideEnd));
        // Without a fix neither navigation button opens the action sheet.
        waitForToast("暂未获取到定位信息，请稍后再试");
        assertFalse(latestDialog() instanceof IOSActionSheet);

        located();
        click(details.findViewById(R.id.tv_Guide));
        navigateWith("高德导航");
        // The chosen app is not installed yet, so the choice only toasts and starts nothing.
        waitForToast("您尚未安装高德地图app或app版本过低，无法导航，请更换导航方式或安装!");
        assertNull(nextActivity());

        install("com.autonavi.minimap");
        install("com.baidu.BaiduMap");
        install("com.tencent.map");
        click(details.findViewById(R.id.tv_GuideEnd));
        navigateWith("高德导航");
        Intent gaode = nextActivity();
        assertEquals("com.autonavi.minimap", gaode.getPackage());
        // Each intent targets its own package and carries destination 39.899,116.417; the third
        // also carries the located() fix as its start point.
        assertTrue(gaode.getDataString(), gaode.getDataString().contains("dlat=39.899&dlon=116.417&"));
        click(details.findViewById(R.id.tv_Guide));
        navigateWith("百度导航");
        Intent baidu = nextActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString(), baidu.getDataString().contains("|name:一层服务台&coord_type=bd09ll&mode=riding"));
        click(details.findViewById(R.id.tv_GuideEnd));
        navigateWith("腾讯导航");
        Intent tencent = nextActivity();
        assertEquals("com.tencent.map", tencent.getPackage());
        assertTrue(tencent.getDataString(), tencent.getDataString().matches(".*type=bike.*fromcoord=39.905,116.405.*tocoord=39.899,116.417.*"));
    }

    @Test
    public void endedNearbyPurchaseHasNoMapAndNoStartToNavigateTo() {
        OrderDetailsActivity details = details(3, "感冒药");
        // A nearby purchase has no start to show, so the map and the start address and phone are
        // hidden, and navigation only toasts.
        assertEquals(View.GONE, details.findViewById(R.id.rl_TxMap).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_InfoAddressDeatail).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_InfoPhoneUser).getVisibility());
        click(details.findViewById(R.id.tv_Guide));
        waitForToast("请就近购买");
        assertFalse(latestDialog() instanceof IOSActionSheet);
    }
}
