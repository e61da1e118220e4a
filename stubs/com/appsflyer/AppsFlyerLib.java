// Stand-in for the AppsFlyer SDK: logs the events that it would send.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static String customerUserId;

    public static void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public static void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyerLib", eventName + " " + eventValues + " customerUserId=" + customerUserId);
    }
}
