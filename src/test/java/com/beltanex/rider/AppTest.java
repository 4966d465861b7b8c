/*
 * Each test begins with startServer, which starts RiderServer on a free port, points rider.api at
 * it and resets the static Contants fields. It ends with stopServer, which stops both backends,
 * clears the property and drops EventBus's default bus. Helpers build screens with Robolectric,
 * talk to the server directly and wait for asynchronous answers by idling the main looper. Because
 * RetrofitUtil rebuilds its service whenever getHost changes, moving rider.api to another backend
 * takes effect on the app's next getInstance.
 */
package com.beltanex.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.config.Contants;
import com.google.android.material.tabs.TabLayout;

import backend.RiderServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app in Robolectric against the backend replacement, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    protected RiderServer server;
    protected Application app;
    /** The main screen that mainScreen opened, to take it through its lifecycle. */
    protected ActivityController<MainActivity> mainController;
    private HttpServer failing;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never compete for a fixed one.
        server = RiderServer.start(0);
        System.setProperty("rider.api", server.url());
        // These statics live for the whole JVM, so values one test leaves would otherwise reach
        // the next.
        Contants.token = "";
        Contants.tag = 0;
        Contants.viewpager_num = 0;
        Contants.mTencentLocation = null;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        if (failing != null) {
            failing.stop(0);
        }
        System.clearProperty("rider.api");
        // The next test starts with no subscribers left by this one's activities and services.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Keeps a token of the rider as a past login would have. */
    protected void loggedIn(String phone) {
        // commit writes synchronously, so the token is stored before an activity reads it; the
        // file name and key match those ReLogin removes.
        app.getSharedPreferences("beltanex", Context.MODE_PRIVATE).edit().putString("token", server.issueToken(phone)).commit();
    }

    /** The main screen of a logged-in rider, with the offered update declined, once its tabs are built. */
    protected MainActivity mainScreen(String phone) {
        loggedIn(phone);
        // setup takes the activity through create, start and resume.
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = mainController.get();
        waitFor("update dialog", () -> latestDialog() != null && latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.tv_CommonDisAgree));
        waitFor("tabs", () -> ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount() == 4);
        return main;
    }

    /** From now on the app's requests reach a backend that answers each with a server error (500). */
    protected void serverErrors() throws IOException {
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The earlier backend keeps running until stopServer; only the app's target changes.
        System.setProperty("rider.api", "http://127.0.0.1:" + failing.getAddress().getPort());
    }

    /** Posts to the server as its admin or, with a token, as a rider; returns the answer's data. */
    protected JSONObject post(String path, String token, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
            // setDoOutput makes the connection send a POST.
            http.setDoOutput(true);
            if (token != null) {
                http.setRequestProperty("Authorization", token);
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an error status, so a non-2xx answer fails the test
            // through the AssertionError below, as does a code other than 0.
            try (InputStream in = http.getInputStream()) {
                JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                assertEquals(answer.toString(), 0, answer.getInt("code"));
                // optJSONObject gives null when data is absent or is not an object.
                return answer.optJSONObject("data");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, while answers arrive from the server. */
    protected void waitFor(String what, BooleanSupplier condition) {
        // 8 seconds overall. Each pass runs every main-looper task that is due, including Retrofit
        // callbacks posted from OkHttp threads, then checks the condition. The deadline is checked
        // only after a failed check, so a condition met on the last pass still counts; the 20 ms
        // sleep lets the network threads progress.
        long deadline = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void waitForToast(String text) {
        // Only the most recent toast is compared; an earlier toast with this text does not satisfy
        // it.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected Intent nextActivity() {
        // Robolectric removes the intent it returns, so repeated calls move on and give null when
        // no start is left.
        return shadowOf(app).getNextStartedActivity();
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected void click(View view) {
        view.performClick();
        // Idling after the click runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void grantLocation() {
        // The permissions are granted to the whole application.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** A GPS fix as the phone's location provider reports it. */
    protected void fix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy 5 m, with the wall-clock and elapsed-realtime stamps both set to now;
        // simulateLocation then hands the fix to the GPS listeners registered with the manager.
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
    }
}
