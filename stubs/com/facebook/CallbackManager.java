// Stand-in for the Facebook SDK's CallbackManager: hands the sign-in screen's result to the callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {
    /**
     * One public callback set by the stub LoginManager; in the Facebook SDK, CallbackManager is an
     * interface and callbacks are registered per request code.
     */
    public FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || callback == null) {
            return false;
        }
        // Reads the plain extras error, token, application_id and user_id, which only this stub
        // uses; the Facebook SDK decodes its own sign-in screen's result.
        if (data != null && data.hasExtra("error")) {
            callback.onError(new FacebookException(data.getStringExtra("error")));
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("token"),
                    data.getStringExtra("application_id"), data.getStringExtra("user_id"))));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
