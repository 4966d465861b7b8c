package com.beltanex.rider.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the main looper without being tied to an activity.
 */
public class WeakHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }
}
