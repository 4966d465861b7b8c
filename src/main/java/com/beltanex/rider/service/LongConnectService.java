/*
 * onCreate goes foreground, registers on the default EventBus and calls connect, which opens one
 * streaming GET on streamClient. Its callback feeds each line to notice until the body ends or
 * fails, then reconnect schedules the next connect three seconds later on a single-thread
 * scheduler. The volatile destroyed flag, set first in onDestroy, stops the read loop and keeps
 * connect and reconnect from starting anything new. Location reports go the other way through
 * onEvent, as separate POSTs to the same path on the plain client, so they never wait on the
 * stream.
 */
package com.beltanex.rider.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.beltanex.rider.R;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.entity.LocationEntity;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.utils.EventBusEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Foreground service that keeps the long connection to the server while the rider is on shift. It
 * reads one JSON notice per line and posts its type as EventBusEntity(type, 1), and it sends the
 * report_location strings that LocationService posts on EventBus. After a drop it reconnects.
 */
public class LongConnectService extends Service {
    private static final String channelId = "com.beltanex.rider.socket";
    private static final String PATH = "/api/run/rider/socket";
    private static final long RETRY_SECONDS = 3;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    // The stream stays open between notices, so it must never time out while reading.
    private final OkHttpClient streamClient = client.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    /**
     * One thread runs every scheduled retry, so retries never overlap one another; connect is also
     * synchronized against onDestroy over call.
     */
    private final ScheduledExecutorService retry = Executors.newSingleThreadScheduledExecutor();
    private volatile boolean destroyed = false;
    /**
     * The latest streaming call, replaced by each connect; onDestroy cancels it under the same
     * lock so that a read blocked on it ends with an IOException.
     */
    private Call call;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification id 3 names this service's ongoing notification; startForeground needs a
        // nonzero id.
        startForeground(3, buildNotification());
        EventBus.getDefault().register(this);
        connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it; onCreate then
        // runs again and opens a new connection.
        return START_STICKY;
    }

    private synchronized void connect() {
        // A retry that was already queued when the service stopped lands here and does nothing.
        if (destroyed) {
            return;
        }
        // A null token is sent as an empty header value, because OkHttp's header() rejects a null
        // value.
        Request request = new Request.Builder().url(RetrofitUtil.getHost() + PATH)
                .header("Authorization", Contants.token == null ? "" : Contants.token).build();
        call = streamClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Log.e("长连接", "连接失败 " + e.getMessage());
                reconnect();
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (response.code() == 401) {
                        // The token is not accepted: retrying cannot help.
                        Log.e("长连接", "401, 不再重连");
                        // Returning here skips the reconnect at the end of the method, so a 401
                        // ends the retries until the service is created again.
                        return;
                    }
                    // Any other status, or a 200 without a body, falls through with nothing read
                    // and retries later; a backend answering 500 gets a new attempt every 3
                    // seconds.
                    if (response.code() == 200 && body != null) {
                        // Connected: make sure location updates run so positions flow again.
                        EventBus.getDefault().post(new LocationEntity(1));
                        BufferedSource source = body.source();
                        String line;
                        // readUtf8Line blocks until a whole line or the end of the stream; null
                        // means the server closed the body, which also leads to a reconnect.
                        // destroyed is checked before each read so a stopping service reads no
                        // further line.
                        while (!destroyed && (line = source.readUtf8Line()) != null) {
                            notice(line);
                        }
                    }
                } catch (IOException e) {
                    // A cancel from onDestroy also arrives here; reconnect then sees destroyed and
                    // schedules nothing.
                    Log.e("长连接", "连接断开 " + e.getMessage());
                }
                reconnect();
            }
        });
    }

    /**
     * Each non-blank line must be one JSON object: {"type":"x"} posts EventBusEntity("x", 1), an
     * object with no type or an empty one posts nothing, and text that is not an object is only
     * logged.
     */
    private void notice(String line) {
        if (line.trim().isEmpty()) {
            return; // keep-alive
        }
        try {
            String type = new JSONObject(line).optString("type");
            if (!type.isEmpty()) {
                EventBus.getDefault().post(new EventBusEntity(type, 1));
            }
        } catch (JSONException e) {
            Log.e("长连接", "无法解析 " + line);
        }
    }

    private void reconnect() {
        if (!destroyed) {
            // schedule returns at once; the delay keeps a failing server from being hit in a tight
            // loop.
            retry.schedule(this::connect, RETRY_SECONDS, TimeUnit.SECONDS);
        }
    }

    // LocationService posts each fix as a report_location JSON string.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(String message) {
        // BACKGROUND delivery keeps this blocking execute off the main thread. Every String posted
        // on the default bus arrives here and is sent as the JSON body; the reply is only logged
        // and a failed report is not retried.
        Request request = new Request.Builder().url(RetrofitUtil.getHost() + PATH)
                .header("Authorization", Contants.token == null ? "" : Contants.token)
                .post(RequestBody.create(JSON, message)).build();
        try (Response response = client.newCall(request).execute()) {
            Log.i("长连接", "上报位置 " + response.code());
        } catch (IOException e) {
            Log.e("长连接", "上报位置失败 " + e.getMessage());
        }
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists leaves it in place, so repeating this on
        // every onCreate is harmless; low importance shows the notice without sound.
        manager.createNotificationChannel(new NotificationChannel(channelId, "订单通知", NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("跑腿")
                .setContentText("正在接收订单通知")
                .build();
    }

    @Override
    public void onDestroy() {
        // Set before the cancel so that the callbacks the cancel triggers find it true and do not
        // reconnect.
        destroyed = true;
        synchronized (this) {
            if (call != null) {
                call.cancel();
            }
        }
        // shutdownNow drops a retry that is still waiting.
        retry.shutdownNow();
        // Unregistering stops location strings from reaching a destroyed service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
