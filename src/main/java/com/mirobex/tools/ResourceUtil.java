/*
 * Resolves resource ids by name and type in the app's own package, so screens find layouts, views
 * and strings without generated constants; getIdentifier gives 0 when nothing matches.
 */
package com.mirobex.tools;

import android.content.Context;

/** Looks resources up by name. */
public class ResourceUtil {
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
