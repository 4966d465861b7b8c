/*
 * Static helpers for screens and services. Launching methods build an intent and pass it to the
 * private startActivity, which adds FLAG_ACTIVITY_NEW_TASK for a non-activity context and turns a
 * missing target into a 无法打开 toast instead of an exception. The map methods pin their intent to
 * one package with setPackage, so a map app that is not installed also ends in that toast. ReLogin
 * ties the token store, MainActivity's EventBus handling and the login screen together; the other
 * methods are one-shot checks or conversions.
 */
package com.beltanex.rider.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import com.beltanex.rider.activity.LoginActivity;
import com.beltanex.rider.base.UiDelegate;
import com.beltanex.rider.config.Contants;
import com.baidu.mapapi.model.LatLng;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class ToolUtils {

    /**
     * 重新登录: clears the token, lets MainActivity stop both services and close (type 3), and
     * opens the login screen.
     */
    public static void ReLogin(Activity activity, Intent intent) {
        // The in-memory token is cleared first so requests made from here on send an empty
        // Authorization; apply writes the preference removal in the background.
        Contants.token = "";
        activity.getSharedPreferences("beltanex", Context.MODE_PRIVATE).edit().remove("token").apply();
        // Posted before the login screen starts; the socketType is empty because a type 3 event
        // carries no notice.
        EventBus.getDefault().post(new EventBusEntity("", 3));
        intent.setClass(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so Back from the login screen cannot
        // return to the logged-out screens. The caller's intent is reused with any extras it
        // holds, and this start bypasses the toasting helper.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static boolean isOPenGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; a phone that locates by network alone counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void openGPS(Context context) {
        startActivity(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * 申请加入电池优化白名单
     */
    public static void AddWhiteName(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // This settings action needs the package URI as its data to know which app is asking.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(context, intent);
    }

    public static boolean hasLocationInfo(Context context) {
        // Only the cached Contants.mTencentLocation counts; until something sets it, every call
        // toasts and returns false.
        if (Contants.mTencentLocation == null) {
            Toast.makeText(context, "暂未获取到定位信息，请稍后再试", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static void CallPhone(String phone, Context context, UiDelegate uiDelegate) {
        if (phone == null || phone.isEmpty()) {
            uiDelegate.toastShort("暂无联系电话");
            return;
        }
        // ACTION_DIAL only fills the number into the dialer, so the user still places the call.
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static boolean hasApp(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德地图骑行路线 (t=3)
     */
    public static void goToGaodeNaviActivity(Context context, float lat, float lon) {
        // Floats are written in Java's shortest form: 31.2f gives dlat=31.2.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication="
                + context.getPackageName() + "&dlat=" + lat + "&dlon=" + lon + "&dev=0&t=3"));
        intent.setPackage(Contants.APP_AMAP);
        startActivity(context, intent);
    }

    /**
     * 百度地图骑行路线, coordinates in BD-09
     */
    public static void baidu(Context context, LatLng start, String startName, LatLng end, String endName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=latlng:"
                + start.latitude + "," + start.longitude + "|name:" + startName
                + "&destination=latlng:" + end.latitude + "," + end.longitude + "|name:" + endName
                + "&coord_type=bd09ll&mode=riding&src=" + context.getPackageName()));
        intent.setPackage(Contants.APP_BAIDU_MAP);
        startActivity(context, intent);
    }

    /**
     * 腾讯地图路线, coordinates written as "lat,lon"
     */
    public static void toTenCent(Context context, String mode, String startName, String startLatLng, String endName, String endLatLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=" + mode
                + "&from=" + startName + "&fromcoord=" + startLatLng
                + "&to=" + endName + "&tocoord=" + endLatLng + "&referer=" + context.getPackageName()));
        intent.setPackage(Contants.APP_TENGXUN);
        startActivity(context, intent);
    }

    /**
     * GCJ-02 (腾讯/高德) to BD-09 (百度)
     */
    public static LatLng GCJ2BD(LatLng gcj) {
        // x is longitude and y latitude. The point becomes a radius z and an angle theta, each
        // nudged by a small sine or cosine term, then is mapped back and shifted. Worked for (0,
        // 0): z = 0 and theta = 0.000003, so the result is latitude 0.006, longitude 0.0065.
        double x = gcj.longitude, y = gcj.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static String getSDPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available; the internal
        // files directory then stands in, so the result is never null.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-activity context without NEW_TASK throws, so services
        // and the application context get the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开", Toast.LENGTH_SHORT).show();
        }
    }
}
