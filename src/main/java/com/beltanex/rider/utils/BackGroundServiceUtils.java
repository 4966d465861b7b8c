package com.beltanex.rider.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the phone's settings page where the app may be allowed to run in the background.
 */
public class BackGroundServiceUtils {

    /**
     * Tries the battery optimisation list, then the app's details page; throws when the phone has
     * neither.
     */
    public static void OpenBackGroundService(Context context) throws ActivityNotFoundException {
        Intent[] intents = {
                new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
        };
        for (Intent intent : intents) {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        throw new ActivityNotFoundException("no background settings page");
    }
}
