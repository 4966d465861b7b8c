/*
 * Robolectric tests of the main screen's shift button, the location and long-connection services
 * it starts and stops, and the lists those services keep fresh. Each test opens the main screen
 * for a rider and taps or waits. Service starts are taken from the shadow application in the order
 * the app queued them, and runStarted turns each one into a running service. The waits poll until
 * the button text, a list row, a toast or a server answer matches, because the app's requests
 * finish off the test thread.
 */
package com.beltanex.rider;

import static com.beltanex.rider.MainScreenTest.topRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.service.LocationService;
import com.beltanex.rider.service.LongConnectService;
import com.tencent.map.geolocation.TencentLocation;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Going on and off shift, location fixes and live notices over the long connection. */
public class ShiftTest extends AppTest {
    /**
     * A rider whose main screen opens already on shift: the button reads 收工 and both services are
     * queued at once, long connection first.
     */
    private static final String ON_SHIFT_RIDER = "13800000002";

    /** Takes the next service start the app asked for and runs the service as the system would. */
    private <T extends android.app.Service> ServiceController<T> runStarted(Class<T> service) {
        // getNextStartedService removes the intent from the queue, so calls must follow the app's
        // start order. The class check on the next line fails if the order is wrong, which is why
        // fixIsKept runs LongConnectService before LocationService.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        // Passing the app's own intent and calling create then startCommand(flags 0, startId 1)
        // gives the service the same onCreate and onStartCommand sequence the system would.
        return Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    /**
     * The tests tell shift state only by this label: 开工 means off shift and 收工 means on shift.
     */
    private static String button(MainActivity main) {
        return ((TextView) main.findViewById(R.id.iv_Open)).getText().toString();
    }

    @Test
    public void goOnShiftOnceAFixExistsThenOffShiftStopsServices() throws Exception {
        // Coarse and fine granted; the background-location question is still open.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = mainScreen(PHONE);
        click(main.findViewById(R.id.iv_Open));
        ServiceController<LocationService> location = runStarted(LocationService.class);
        // With no fix after 1.5 s of looper time, the button still reads 开工. Tapping it only
        // started LocationService; the on-shift request waits for a location.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("no work request without a fix", "开工", button(main));

        fix(39.9050, 116.4050);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("on shift", () -> "收工".equals(button(main)));
        assertEquals("开工成功", ShadowToast.getTextOfLatestToast());
        // LocationService was already taken by runStarted, so the next queued start shows that
        // going on shift also opens the long connection.
        assertEquals(LongConnectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        serverErrors();
        click(main.findViewById(R.id.iv_Open));
        waitForToast("数据异常");
        assertEquals("收工", button(main));
        // Pointing rider.api back at the test server makes the next tap's request succeed again.
        System.setProperty("rider.api", server.url());
        click(main.findViewById(R.id.iv_Open));
        waitFor("off shift", () -> "开工".equals(button(main)));
        assertEquals("收工成功", ShadowToast.getTextOfLatestToast());
        // The two stops are gathered into a set, so the test passes whichever service the app
        // stops first.
        HashSet<String> stopped = new HashSet<>(Arrays.asList(shadowOf(app).getNextStoppedService().getComponent().getClassName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName()));
        assertEquals(new HashSet<>(Arrays.asList(LocationService.class.getName(), LongConnectService.class.getName())), stopped);
        location.destroy();
    }

    @Test
    public void goingOnShiftNeedsLocationPermission() {
        MainActivity main = mainScreen(PHONE);
        click(main.findViewById(R.id.iv_Open));
        assertEquals("没有授权定位权限，请前往开启", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("开工", button(main));
    }

    @Test
    public void fixIsKeptReloadsTheListsAndReachesTheServer() {
        grantLocation();
        MainActivity main = mainScreen(ON_SHIFT_RIDER);
        assertEquals("收工", button(main));
        ServiceController<LongConnectService> socket = runStarted(LongConnectService.class);
        ServiceController<LocationService> location = runStarted(LocationService.class);
        waitFor("waiting orders", () -> "文件".equals(topRow(main, 0)));

        fix(39.9140, 116.4108);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39.9140, Contants.mTencentLocation.getLatitude(), 1e-9);
        // A failed fix (nonzero error code) is neither kept nor sent.
        location.get().onLocationChanged(new TencentLocation() {
            public double getLatitude() { return 0; }
            public double getLongitude() { return 0; }
            public String getAddress() { return ""; }
        }, 1, "no fix");
        assertEquals(39.9140, Contants.mTencentLocation.getLatitude(), 1e-9);
        RecyclerView rows = MainScreenTest.list(main, 0).getRecyclerView();
        waitFor("distances from the fix", () -> "距您 0m".equals(
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_JuLiForYou)).getText().toString()));
        // optDouble gives NaN when riderLat is absent, and NaN never equals anything, so the wait
        // keeps polling until the server holds the reported fix.
        waitFor("position kept by the server", () -> post("/api/run/rider/order/map", Contants.token,
                "{\"order_id\":101}").optDouble("riderLat") == 39.9140);
        location.destroy();
        socket.destroy();
    }

    @Test
    public void noticesReloadWaitingAndToPickUpTabs() {
        MainActivity main = mainScreen(ON_SHIFT_RIDER);
        ServiceController<LongConnectService> socket = runStarted(LongConnectService.class);
        // One-element array so the lambda can hand the last order it created out to the dispatch
        // call below.
        JSONObject[] made = new JSONObject[1];
        // Each try makes an order; the first one sent over the open connection ends the wait.
        waitFor("a notice sent", () -> (made[0] = post("/admin/order", null,
                "{\"goods_name\":\"雨伞\"}")).optInt("notified") == 1);
        waitFor("new order in 待接单", () -> "雨伞".equals(topRow(main, 0)));

        // Dispatching that order to this rider must move it into tab 1 (待取货) through a notice,
        // without any tap.
        post("/admin/dispatch", null,
                "{\"order_id\":" + made[0].optInt("order_id") + ",\"phone\":\"" + ON_SHIFT_RIDER + "\"}");
        waitFor("dispatched order in 待取货", () -> "雨伞".equals(topRow(main, 1)));
        socket.destroy();
    }
}
