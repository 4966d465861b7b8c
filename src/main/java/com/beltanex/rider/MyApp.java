/*
 * Initialises Bugly with the application context when the application process is created.
 */
package com.beltanex.rider;

import android.app.Application;

import com.tencent.bugly.Bugly;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
