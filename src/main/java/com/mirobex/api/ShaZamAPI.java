/*
 * One shared instance links the SDK's screens: init keeps the game's ids, which the sign-in
 * queries read, and builds the device's info from the context; a successful sign-in stores uid and
 * uname here, and CloseActivity finishes every screen registered with RemoveActivity.
 */
package com.mirobex.api;

import android.content.Context;

import com.mirobex.tools.RemoveActivity;
import com.mirobex.unite.BasicInfo;

/**
 * The SDK's entry point: the game's ids, the device's info and the signed-in user.
 */
public class ShaZamAPI {
    private static final ShaZamAPI instance = new ShaZamAPI();
    public String appId;
    public String channel;
    public BasicInfo basicInfo;
    public String uid;
    public String uname;

    public static ShaZamAPI getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
        basicInfo = new BasicInfo(context);
    }

    public void setUserInfos(String uid, String uname) {
        this.uid = uid;
        this.uname = uname;
    }

    public void CloseActivity() {
        RemoveActivity.getInstance().exit();
    }
}
