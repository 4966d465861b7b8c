/*
 * Runs as a started Android service that keeps Tencent location updates coming and passes each
 * good fix on to the rest of the app. onCreate registers with the default EventBus and opens
 * location requests. On Android 8.0 and later, onStartCommand creates a channel and moves the
 * service to the foreground. Each fix is stored in the shared Contants.mTencentLocation and,
 * depending on Contants.tag and Contants.token, posted to EventBus as a report_location JSON
 * string. A LocationEntity of type 1 arriving over EventBus reopens location requests, and
 * onDestroy stops updates and unregisters.
 */
package com.beltanex.rider.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.beltanex.rider.R;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.entity.LocationEntity;
import com.beltanex.rider.utils.EventBusEntity;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationService extends Service implements TencentLocationListener {
    /**
     * Channel used for the startForeground notification. buildNotification uses the package name
     * as its channel id instead, because its local variable hides this field.
     */
    private static final String channelId = "com.beltanex.rider";
    private TencentLocationManager mLocationManager;
    private TencentLocationRequest request;
    /**
     * Set once buildNotification has created its channel, so later builds from this instance skip
     * creating it again.
     */
    private boolean isCreateChannel = false;
    private NotificationManager notificationManager;
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        OpenLocation();
    }
    /**
     * Called from onCreate and again on each type-1 LocationEntity. Each call creates a fresh
     * request and registers this listener once more.
     */
    public void OpenLocation(){
        mLocationManager = TencentLocationManager.getInstance(this);
        request = TencentLocationRequest.create();
        request.setInterval(3 * 1000);
        request.setRequestLevel(1);
        request.setAllowGPS(true);
        // Uses notification id 99, which differs from the id 2 that createForegroundNotification
        // passes to startForeground.
        mLocationManager.enableForegroundLocation(99, buildNotification());
        // Passing the main looper makes onLocationChanged run on the main thread.
        mLocationManager.requestLocationUpdates(request, this,getMainLooper());
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //版本的判断，当大于Android8.0的时候，需要特殊的处理
        Log.i("1", "1");
        // Runs on every start request, not only the first, so channel creation and startForeground
        // repeat each time.
        createForegroundNotification(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Below Android 8.0 this does nothing, so on those versions this method does not put the
     * service in the foreground.
     */
    private void createForegroundNotification(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannelTwo = new NotificationChannel(channelId,
                    "Channel two", NotificationManager.IMPORTANCE_HIGH);//NotificationManager.IMPORTANCE_MIN代表不显示
            mChannelTwo.enableLights(true);
            mChannelTwo.setLightColor(Color.RED);
            mChannelTwo.setShowBadge(true);
            mChannelTwo.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannelTwo);
            // A sticky restart brings no intent; the service's own intent stands in for it.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    intent != null ? intent : new Intent(this, LocationService.class), 0);
            Notification.Builder builder = new Notification.Builder(this).setChannelId(channelId);
            builder.setContentIntent(pendingIntent).setSmallIcon(R.drawable.logo).setContentText("定位");
            startForeground(2, builder.build());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("LocationService结束了", "结束");
        // Null only if OpenLocation never got as far as assigning the manager.
        if (null != mLocationManager) {
            mLocationManager.removeUpdates(this);
        }
        // Pairs with the register call in onCreate; without it, the default EventBus keeps a
        // reference to this destroyed service and still delivers LocationEntity events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A nonzero error code (with its reason) is a failed fix: it is neither stored nor posted.
        // Every good fix replaces the stored location.
        if (error != 0) {
            return;
        }
        // Stored before the JSON step and the tag check, so the shared location stays current even
        // when the fix is not posted.
        Contants.mTencentLocation = tencentLocation;
        try {
            JSONObject object = new JSONObject();
            object.put("type", "report_location");
            // The coordinates go in as strings, so a latitude of 22.5 becomes "22.5" and not a
            // JSON number.
            object.put("latitude", ""+tencentLocation.getLatitude());
            object.put("longitude", ""+tencentLocation.getLongitude());
            Log.e("定位信息",""+object.toString());
            // Posting is skipped only when tag is not 1 and the token is non-empty. For example,
            // tag 0 with token "abc" returns here, tag 0 with a null or empty token still posts,
            // and tag 1 always posts.
            if (Contants.tag != 1 && Contants.token!=null && !Contants.token.isEmpty()){
                Log.e("未处于开工状态", "不进行上传经纬度");
                return;
            }
            EventBus.getDefault().post(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }finally {
            // This finally block also runs after the early return above, but that return needs tag
            // != 1, so the type-4 event is not posted on that path. It fires on each good fix
            // while tag is 1 and viewpager_num is 0, even after a JSONException.
            if(Contants.viewpager_num == 0  && Contants.tag == 1){
                EventBus.getDefault().post(new EventBusEntity("",4));
            }
        }

    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEntity locationEntity) {

        // LocationEntity events of any other type are ignored.
        if (locationEntity.getType() == 1) {
            //重新拉起定位服务
            Log.e("尝试重新定位","重新拉起");
            // Resetting viewpager_num to 0 lets the next fixes with tag 1 post the type-4 event
            // again.
            Contants.viewpager_num = 0;
            OpenLocation();
        }
    }
    /**
     * Builds the notification passed to enableForegroundLocation. On Android 8.0 and later it
     * fetches the NotificationManager when first needed and creates a default-importance channel
     * keyed by the package name the first time it runs; older versions build without a channel.
     */
    private Notification buildNotification() {
        String title = "跑腿";
        String content = "正在后台运行";
        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        title, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis());
        // Notification.Builder.build needs API 16, so earlier versions fall back to the deprecated
        // getNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            notification = builder.build();
        else {
            notification = builder.getNotification();
        }
        return notification;
    }
}
