/*
 * Keeps process-wide static values: three fixed app identifier strings plus mutable globals that
 * any class can read or overwrite.
 */
package com.beltanex.rider.config;

import com.tencent.map.geolocation.TencentLocation;

public class Contants {
    public static final String APP_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String APP_AMAP = "com.autonavi.minimap";
    public static final String APP_TENGXUN = "com.tencent.map";

    /**
     * These fields are not final, so each holds whatever value its last writer stored.
     */
    public static  int tag=0;
    public static int viewpager_num=0;
    public static String token="";
    public static String url="https://service.rider-app.example/h5/article/info/1";
    public static TencentLocation mTencentLocation;
}
