// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK, which
// needs Tencent's positioning servers): hands location requests on to Android's LocationManager.
package com.tencent.map.geolocation;

import android.app.Notification;
import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {

    /** requestLocationUpdates: the app lacks the location permission. */
    public static final int ERROR_NO_PERMISSION = 1;
    /** requestLocationUpdates: the device has no usable location provider. */
    public static final int ERROR_NO_PROVIDER = 2;

    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> registrations = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new TencentLocationManager(appContext);
        }
        return instance;
    }

    /**
     * Delivers each fix of the GPS (when allowed) and network providers to listener on looper.
     * A listener registered again loses its earlier registration. Returns 0 on success.
     */
    public int requestLocationUpdates(TencentLocationRequest request,
            final TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return ERROR_NO_PERMISSION;
        }
        LocationListener forwarder = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new AndroidTencentLocation(context, location), 0, "OK");
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onStatusUpdate(provider, TencentLocationListener.STATUS_ENABLED,
                        "enabled");
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onStatusUpdate(provider, TencentLocationListener.STATUS_DISABLED,
                        "disabled");
            }
        };
        List<String> providers = new ArrayList<>();
        if (request.isAllowGPS()) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        List<String> available = locationManager.getAllProviders();
        boolean registered = false;
        boolean denied = false;
        for (String provider : providers) {
            if (!available.contains(provider)) {
                continue;
            }
            try {
                // The request level is ignored here; the interval only becomes Android's minimum
                // time between updates, with no minimum distance.
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0,
                        forwarder, looper);
                registered = true;
            } catch (SecurityException e) {
                denied = true;
            }
        }
        if (!registered) {
            return denied ? ERROR_NO_PERMISSION : ERROR_NO_PROVIDER;
        }
        registrations.put(listener, forwarder);
        return 0;
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener forwarder = registrations.remove(listener);
        if (forwarder != null) {
            locationManager.removeUpdates(forwarder);
        }
    }

    /** Posts the notification that marks location as running in the foreground. */
    public void enableForegroundLocation(int id, Notification notification) {
        // Only a notification is posted; unlike the Tencent SDK, which runs its location service
        // in the foreground with this notification, no service is started, so Android's background
        // location limits still apply.
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
