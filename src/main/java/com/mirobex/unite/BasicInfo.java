/*
 * Collects the device's screen size, IMEI and phone number once per construction; the model and OS
 * version are read from Build at each call.
 */
package com.mirobex.unite;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * The device's info that a guest registration sends.
 */
public class BasicInfo {
    private String imei;
    private String phoneNum;
    private String screenResolution;

    public BasicInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: a 1080 by 1920 display gives "1080x1920".
        screenResolution = dm.widthPixels + "x" + dm.heightPixels;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the phone-state permission these calls throw SecurityException; imei and
        // phoneNum then stay null, and if getDeviceId throws, the number is not read either.
        try {
            imei = tm.getDeviceId();
            phoneNum = tm.getLine1Number();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public String getImei() {
        return imei;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public String getPhoneInfo() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
