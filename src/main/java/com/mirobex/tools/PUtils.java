/*
 * Reads and writes the SDK's values in one private preferences file named shazam_sdk, which the
 * tests open by the same name.
 */
package com.mirobex.tools;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's saved settings. */
public class PUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("shazam_sdk", Context.MODE_PRIVATE);
    }

    public static void setInt(Context context, String key, int value) {
        // apply saves in the background, but a read right after already sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
