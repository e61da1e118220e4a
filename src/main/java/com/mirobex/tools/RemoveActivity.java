/*
 * One shared list of SDK screens: each screen adds itself on creation, and exit finishes them all
 * at once.
 */
package com.mirobex.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the SDK's open screens, so that they can be closed together. */
public class RemoveActivity {
    private static final RemoveActivity instance = new RemoveActivity();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static RemoveActivity getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Clearing after the loop keeps a later exit from finishing these screens again.
        activities.clear();
    }
}
