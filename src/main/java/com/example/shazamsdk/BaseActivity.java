/*
 * Base for the SDK's screens: onCreate sizes a panel at four fifths of the display and makes an
 * event logger for subclasses, and the helpers show a loading dialog or a toast, check for a
 * connected network and give the time in seconds.
 */
package com.example.shazamsdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;

/**
 * The SDK's screens' base: the panel's size, the event logger, the loading dialog and toasts.
 */
public class BaseActivity extends Activity {
    protected int i_width;
    protected int i_height;
    protected AppEventsLogger facebookEventLogger;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Integer math truncates: a 1080-pixel-wide display gives 1080 * 4 / 5 = 864.
        i_width = dm.widthPixels * 4 / 5;
        i_height = dm.heightPixels * 4 / 5;
        facebookEventLogger = AppEventsLogger.newLogger(this);
    }

    public ProgressDialog showDialog() {
        return ProgressDialog.show(this, null, "Loading...");
    }

    public void showToast(String msg, int duration) {
        Toast.makeText(this, msg, duration).show();
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as offline.
        return info != null && info.isConnected();
    }

    public long getTime() {
        // Whole seconds; the division drops the milliseconds.
        return System.currentTimeMillis() / 1000;
    }
}
