/*
 * Shows the login screen and signs the user in with Facebook, Google (Plus and Games APIs) or a
 * guest account, each ending in a GET request to the platform server. Facebook and Google both
 * send the provider's user id with passwd 0 and a type code (1 Facebook, 3 Google) to the fblogin
 * endpoint on a worker thread. The raw reply goes into the static loginResult, and myhandler hands
 * control back to the main thread, where fbForShaZamCallback parses it. Guest login asks randReg
 * for a new account the first time and afterwards sends the stored guest name to checkid. Each
 * successful path records the user in ShaZamAPI, stores login_type and reports a registration or
 * login event through AFEvent.
 */
package com.mirobex.activity;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.example.shazamsdk.BaseActivity;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.mirobex.api.ConstantInfo;
import com.mirobex.api.ShaZamAPI;
import com.mirobex.facebook.unite.FBUserInfo;
import com.mirobex.tools.DeleteSpaceUtil;
import com.mirobex.tools.HttpRequest;
import com.mirobex.tools.PUtils;
import com.mirobex.tools.RemoveActivity;
import com.mirobex.tools.ResourceUtil;
import com.mirobex.tools.Utility;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private String TAG = "LoginActivity";
    /**
     * Request code passed to startResolutionForResult in onConnectionFailed; onActivityResult
     * matches it to tell the Google sign-in result apart from Facebook's.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Message codes for myhandler: Do_Finish closes the activity, and Do_FbLoginFinish parses
     * loginResult after a Facebook or Google request.
     */
    private static final int Do_Finish = 0;
    private static final int Do_FbLoginFinish = 1;
    /**
     * Written by the request thread and read on the main thread by fbForShaZamCallback. Each
     * request resets it to "" first, so an empty value there is reported as a login error. Being
     * static, all instances share it.
     */
    private static String loginResult = "";

    private Button mRegister;
    private Button mLogin;
    private Button mLogin_google;
    private ImageButton mClose;

    private GoogleApiClient mGoogleApiClient;
    private TextView tv_privacy;
    // 游客登录 。Start
    private Button sign_cuest;
    /**
     * Set by the guest request thread and read later in the confirmation dialog's button handler,
     * which passes them to ShaZamAPI.setUserInfos.
     */
    private String uid;
    private String uname;

    // 游客登录 。end
    private Button faceBookLoginBtn;
    /**
     * Progress dialog for the current request. Each request replaces it, and the worker thread
     * dismisses it once the reply arrives.
     */
    public ProgressDialog dialog = null;
    /**
     * onActivityResult forwards every result to this manager, and the Facebook login callback is
     * registered on it.
     */
    private CallbackManager facebookCallbackManager;

    @SuppressLint("HandlerLeak")
    Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Do_Finish:
                    finish();
                    break;
                case Do_FbLoginFinish:
                    fbForShaZamCallback();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sets the layout before initView looks up views by id. Registering with RemoveActivity lets
     * the close button's exit() reach this activity. The Google client is only built here; it does
     * not connect until the Google button is clicked.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(this, "activity_login"));
        RemoveActivity.getInstance().addActivity(this);
        GoogleLoginInit();
        initView();
    }

    /**
     * Starts this activity from any context. There are no extras, so the screen always opens in
     * its default state.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        LinearLayout ll_login = findViewById(ResourceUtil.getId(this, "ll_login"));
        // Resizes the login panel to i_width by i_height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(i_width, i_height);
        ll_login.setLayoutParams(params);
        mRegister = findViewById(ResourceUtil.getId(this, "btn_register"));
        mLogin = findViewById(ResourceUtil.getId(this, "btn_login"));
        mRegister.setOnClickListener(new RegisterClickListener());
        mLogin.setOnClickListener(new LoginClickListener());
        mClose = findViewById(ResourceUtil.getId(this, "ib_close"));
        mClose.setOnClickListener(new CloseClickListener());
        mLogin_google = findViewById(ResourceUtil.getId(this, "sign_in_button"));
        mLogin_google.setOnClickListener(new GoogleLogin());
        faceBookLoginBtn = findViewById(ResourceUtil.getId(this, "facebook_login_Button"));
        faceBookLoginBtn.setOnClickListener(new FacebookLogin());
        sign_cuest = findViewById(ResourceUtil.getId(this, "sign_cuest"));
        sign_cuest.setOnClickListener(new GuestLoginListener());
        tv_privacy = findViewById(ResourceUtil.getId(this, "tv_privacy"));
        tv_privacy.setOnClickListener(new PrivacyClickListener());


        // The manager has to exist before any activity result arrives, because onActivityResult
        // calls it without a null check.
        facebookCallbackManager = CallbackManager.Factory.create();
    }

    class PrivacyClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Opens the privacy page in whatever app handles ACTION_VIEW for that URI.
            Uri uri = Uri.parse("http://privacy-site.example/privacy/en");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Builds the client with the Plus and Games APIs and their scopes, with this activity as both
     * the connection and the failure listener.
     */
    public void GoogleLoginInit() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Plus.API)

                .addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.e(TAG, "-------  Google Game Connected  fail  --------" + result.hasResolution());
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(this, RC_SIGN_IN);
                Log.e(TAG, "onConnectionFailed----try 内部");
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "onConnectionFailed----SendIntentException---" + e.toString());
                mGoogleApiClient.connect();
            }
        }
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onConnected(Bundle arg0) {
        Log.e(TAG, "-------  Google Game Connected  succe  --------");
        String accountName = Plus.AccountApi.getAccountName(mGoogleApiClient);
        Account account = new Account(accountName, "com.google");
        Log.e(TAG, "accountName:>>>" + accountName);
        Log.e(TAG, "PersonName account_toString:>>>" + account.toString());
        if (mGoogleApiClient.isConnected()) {
            // 登出google账号
            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
        }
        FBUserInfo fbUinfo = new FBUserInfo();
        fbUinfo.setUserId(accountName);
        GoogleUpdateUI(fbUinfo);

    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.e(TAG, "onConnectionSuspended----" + cause);
        mGoogleApiClient.connect();
    }

    /**
     * Facebook's manager sees every result first. For RC_SIGN_IN with RESULT_OK, connect() is
     * called only when the client is neither connecting nor connected, so a connection already
     * under way is not started twice.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult----进入");
        if (requestCode == RC_SIGN_IN) {
            Log.e(TAG, "onActivityResult----RC_SIGN_IN----resultCode---" + resultCode);

            if (resultCode == RESULT_OK) {

                if (!mGoogleApiClient.isConnecting()) {
                    if (!mGoogleApiClient.isConnected()) {
                        Log.e(TAG, "onActivityResult----又一次connect");

                        mGoogleApiClient.connect();
                    }
                }
            }
        }
    }

    // Facebook
    private void initFacebook() {
        // Each call starts a new Facebook login asking for public_profile and user_friends, then
        // registers the result callback on the shared manager. The callback runs once
        // onActivityResult forwards the login result.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends"));
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Copies the token's application id, last refresh, user id and token into
                // FBUserInfo. Only the user id is used in the request.
                FBUserInfo fbUinfo = new FBUserInfo();
                AccessToken at = result.getAccessToken();
                Log.e(TAG, "-----    Facebook   LoginResult  onSuccess   -------");
                // 打印的是facebook ID
                Log.e(TAG, "Facebook   LoginResult  accessToken.getuid():>>>" + at.getUserId());
                fbUinfo.setApplicationId(at.getApplicationId());
                fbUinfo.setLastRefresh(at.getLastRefresh());
                fbUinfo.setUserId(at.getUserId());
                fbUinfo.setToken(at.getToken());
                FaceBookUpdateUI(fbUinfo);
            }

            @Override
            public void onError(FacebookException error) {
                Log.e(TAG, "-----    Facebook   LoginResult  onError   -------");
                Log.e(TAG, "Facebook   LoginResult  error:>>>" + error.toString());
                // A Facebook error shows a toast only when no network is available; other errors
                // are only logged.
                if (!isNetworkAvailable(LoginActivity.this)) {
                    showToast("check the network connection!", Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onCancel() {
                Log.e(TAG, "-----    Facebook   LoginResult  onCancel   -------");
            }
        });
    }

    /**
     * Resets loginResult, shows a progress dialog that Back can cancel but a touch outside cannot,
     * and logs out of the Facebook SDK because the needed values were already copied. For user id
     * 123 and appId 77, the query is "uname=123&passwd=0&appId=77&type=1", passed through
     * DeleteSpaceUtil before sending.
     */
    private void FaceBookUpdateUI(FBUserInfo userinfo) {
        loginResult = "";
        dialog = showDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        LoginManager.getInstance().logOut();

        final StringBuffer param = new StringBuffer();
        param.append("uname=" + userinfo.getUserId());
        param.append("&passwd=" + "0");
        param.append("&appId=" + ShaZamAPI.getInstance().appId);
        param.append("&type=" + "1");// 1-Facebook注册

        if (userinfo != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    // The network call runs off the main thread. Storing the reply before sending
                    // Do_FbLoginFinish makes sure fbForShaZamCallback reads this reply.
                    String result = HttpRequest.sendGet("https://platform.example/mobile/fblogin/", DeleteSpaceUtil.getDeleteSpaceString(param.toString()));
                    dialog.dismiss();
                    loginResult = result;
                    myhandler.sendEmptyMessage(Do_FbLoginFinish);
                }
            });
            t.start();
        }

    }

    /**
     * Runs on the main thread after a Facebook or Google request. An empty reply and a reply that
     * is not valid JSON both show the login error. When state equals "ok" (case-sensitive here,
     * unlike the guest path), it reads uid, uname, bind and type from data. A missing key throws
     * JSONException and shows the same error. Any other state shows the server's msg.
     */
    private void fbForShaZamCallback() {
        if (!Utility.isEmpty(loginResult)) {

            try {
                JSONObject jobj = new JSONObject(loginResult);
                if (jobj.getString("state").equals("ok")) {
                    JSONObject dejobj = jobj.getJSONObject("data");
                    String uid = dejobj.getString("uid");
                    String uname = dejobj.getString("uname");

                    ShaZamAPI.getInstance().setUserInfos(uid, uname);
                    // bind is passed to AFEvent as sign_in_type: 0 reports a registration,
                    // anything else a login. For example, bind 0 with type 1 is reported as
                    // "Register from Facebook".
                    int bind = dejobj.getInt("bind");
                    int type = dejobj.getInt("type");
                    PUtils.setInt(this, "login_type", type);
                    // 登陆成功
                    myhandler.sendEmptyMessage(Do_Finish);
                    Log.e(TAG, "bind---" + bind);
                    Log.e(TAG, "type---" + type);
                    Log.e(TAG, "uid---" + uid);
                    AFEvent(bind, type, uid, uname);
                } else {
                    showToast(jobj.getString("msg"), Toast.LENGTH_LONG);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast(ConstantInfo.getLogin_error(), Toast.LENGTH_LONG);
            }
        } else {
            showToast(ConstantInfo.getLogin_error(), Toast.LENGTH_LONG);


        }
    }

    /**
     * Stores the name and password under the preference keys "uname" and "pwd".
     */
    protected void saveUser(String userName, String password) {
        PUtils.setString(this, "uname", userName);
        PUtils.setString(this, "pwd", password);
    }

    /**
     * Same flow as FaceBookUpdateUI but with type 3, and no provider logout because onConnected
     * already cleared the account. The request is sent only when the account name is not null.
     */
    private void GoogleUpdateUI(FBUserInfo userinfo) {
        loginResult = "";
        dialog = showDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        final StringBuffer param = new StringBuffer();
        param.append("uname=" + userinfo.getUserId());
        param.append("&passwd=" + "0");
        param.append("&appId=" + ShaZamAPI.getInstance().appId);
        param.append("&type=" + "3");// 3-Google注册
        Log.e(TAG, "GoogleUpdateUI param:>>>" + param.toString());
        if (userinfo.getUserId() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    String result = HttpRequest.sendGet("https://platform.example/mobile/fblogin/", DeleteSpaceUtil.getDeleteSpaceString(param.toString()));
                    Log.e(TAG, "Google for Stark login Result:>>>" + result);
                    dialog.dismiss();
                    loginResult = result;
                    myhandler.sendEmptyMessage(Do_FbLoginFinish);
                }
            });
            t.start();
        }

    }

    // 游客登录。Start
    class GuestLoginListener implements View.OnClickListener {
        /**
         * An empty stored GuestUname means no guest account yet, so randReg is asked for one.
         * Otherwise the stored name is sent to checkid. After the first successful registration,
         * requestNet saves the name, so later clicks take the checkid path.
         */
        public void onClick(View v) {
            String guestUname = PUtils.getString(LoginActivity.this, "GuestUname", "");
            if (guestUname.isEmpty()) {
                requestNet("https://platform.example/mobile/randReg/", "");
            } else {
                requestNet("https://platform.example/mobile/checkid/", guestUname);
            }
        }
    }

    /**
     * An empty guest selects registration: the sign is the MD5 of the time followed by the
     * register key, and device details are sent. Otherwise the sign is the MD5 of the guest name
     * followed by the check key, and appId is sent as gameId. For time 1000, registration hashes
     * "1000" followed by the key.
     */
    private void requestNet(final String path, String guest) {
        dialog = showDialog();
        long time = getTime();
        String key = "";
        String sign = "";
        final StringBuilder param = new StringBuilder();
        if (guest.equals("")) {
            key = "YOUR_REGISTER_SIGN_KEY";
            sign = Utility.encodeMD5(time + key);
            param.append("appId=" + ShaZamAPI.getInstance().appId);
            param.append("&channel=" + ShaZamAPI.getInstance().channel);
            param.append("&imei=" + ShaZamAPI.getInstance().basicInfo.getImei());
            param.append("&screenSize=" + ShaZamAPI.getInstance().basicInfo.getScreenResolution());
            param.append("&phoneInfo=" + ShaZamAPI.getInstance().basicInfo.getPhoneInfo());
            param.append("&osVersion=" + ShaZamAPI.getInstance().basicInfo.getOsVersion());
            param.append("&phoneNum=" + ShaZamAPI.getInstance().basicInfo.getPhoneNum());
            param.append("&time=" + time);
            param.append("&sign=" + sign);
        } else {
            key = "YOUR_CHECK_USERNAME_SIGN_KEY";
            sign = Utility.encodeMD5(guest + key);
            param.append("uname=" + guest);
            param.append("&time=" + time);
            param.append("&sign=" + sign);
            param.append("&gameId=" + ShaZamAPI.getInstance().appId);
        }
        new Thread(new Runnable() {
            private JSONObject jsonObject;
            private String pwd;

            @Override
            public void run() {
                // The request runs on a new thread, and the progress dialog is dismissed before
                // the reply is parsed. Only an empty reply skips all handling.
                String result = HttpRequest.sendGet(path, DeleteSpaceUtil.getDeleteSpaceString(param.toString()));
                dialog.dismiss();
                if (!Utility.isEmpty(result)) {
                    try {
                        jsonObject = new JSONObject(result);
                        // The guest service's state is compared ignoring case. A new registration
                        // also returns passwd, which is kept under GuestPwd and reported as
                        // sign_in_type 0; a checked existing name is reported as 1.
                        if (jsonObject.getString("state").equalsIgnoreCase("ok")) {
                            JSONObject jobj = jsonObject.getJSONObject("data");
                            uid = jobj.getString("uid");
                            uname = jobj.getString("uname");
                            if (guest.equals("")) {
                                pwd = jobj.getString("passwd");
                                PUtils.setString(LoginActivity.this, "GuestPwd", pwd);
                                AFEvent(0, 4, uid, uname);
                            } else {
                                AFEvent(1, 4, uid, uname);
                            }
                            // Saving the name makes the next guest click take the checkid path.
                            // login_type 4 marks a guest session, matching the type code given to
                            // AFEvent.
                            PUtils.setString(LoginActivity.this, "GuestUname", uname);

                            PUtils.setInt(LoginActivity.this, "login_type", 4);
                            // Dialogs and toasts must be created on the UI thread, so both the
                            // confirmation dialog and the error toast are posted there from this
                            // worker.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog(LoginActivity.this, "", getString(ResourceUtil.getStringId(LoginActivity.this, "nnsdk_email_bind_tis")), getString(ResourceUtil.getStringId(LoginActivity.this, "nnsdk_confirm")));

                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showToast(ConstantInfo.getLogin_error(), Toast.LENGTH_LONG);
                            }
                        });
                    }
                }
            }

        }).start();
    }

    /**
     * Sets the AppsFlyer customer user id, then fills the event map by type (1 Facebook, 3 Google,
     * 4 Guest). sign_in_type 0 sends af_complete_registration and anything else sends af_login.
     * Each known type also logs the same label through facebookEventLogger. Any other type still
     * sends the AppsFlyer event, with an empty map and no Facebook event.
     */
    private void AFEvent(int sign_in_type, int type, String uid, String uname) {

        AppsFlyerLib.setCustomerUserId(uid);

        Map<String, Object> eventValue = new HashMap<String, Object>();

        if (sign_in_type == 0) {

            switch (type) {

                case 1 :
                    facebookEventLogger.logEvent("Register from Facebook");
                    eventValue.put("af_destination_a", "Register from Facebook");
                    eventValue.put("af_destination_b", uname);
                    eventValue.put("af_customer_user_id", uid);


                    break;
                case 3 :
                    facebookEventLogger.logEvent("Register from Google");
                    eventValue.put("af_destination_a", "Register from Google");
                    eventValue.put("af_destination_b", uname);
                    eventValue.put("af_customer_user_id", uid);
                    break;
                case 4 :
                    facebookEventLogger.logEvent("Register from Guest");
                    eventValue.put("af_destination_a", "Register from Guest");
                    eventValue.put("af_destination_b", uname);
                    // Case 4 is the last one in this switch, so it ends without a break.
                    eventValue.put("af_customer_user_id", uid);
            }
            AppsFlyerLib.trackEvent(getApplication(), "af_complete_registration", eventValue);

        } else {

            switch (type) {

                case 1 :
                    eventValue.put("af_destination_a", "Login from Facebook");
                    eventValue.put("af_destination_b", uname);
                    eventValue.put("af_customer_user_id", uid);
                    facebookEventLogger.logEvent("Login from Facebook");
                    break;
                case 3 :
                    eventValue.put("af_destination_a", "Login from Google");
                    eventValue.put("af_destination_b", uname);
                    eventValue.put("af_customer_user_id", uid);
                    facebookEventLogger.logEvent("Login from Google");
                    break;
                case 4 :

                    eventValue.put("af_destination_a", "Login from Guest");
                    eventValue.put("af_destination_b", uname);
                    eventValue.put("af_customer_user_id", uid);
                    facebookEventLogger.logEvent("Login from Guest");
                    break;
            }
            AppsFlyerLib.trackEvent(getApplication(), "af_login", eventValue);


        }


    }

    /**
     * The parameter named dialog in the click handler shadows the progress-dialog field, so the
     * null check applies to the alert itself. Confirming passes the guest uid and uname to
     * ShaZamAPI. CloseActivity is posted to sign_cuest's queue, so it runs after the click handler
     * returns.
     */
    public void dialog(Context context, String title, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (dialog != null) {

                    ShaZamAPI.getInstance().setUserInfos(uid, uname);
                    dialog.dismiss();
                }

                sign_cuest.post(new Runnable() {
                    @Override
                    public void run() {
                        ShaZamAPI.getInstance().CloseActivity();
                    }
                });

            }
        });
        Dialog dia = builder.create();
        // A touch outside cannot close it, so the guest normally confirms; Back still can.
        dia.setCanceledOnTouchOutside(false);
        dia.show();
    }

    // 游客登录 。end

    class GoogleLogin implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Without a network only a toast is shown. Otherwise connect() starts the Google
            // sign-in, and the outcome arrives in onConnected or onConnectionFailed. The second
            // connect() runs only if the client is not already connecting.
            if (!isNetworkAvailable(LoginActivity.this)) {
                showToast("check the network connection!", Toast.LENGTH_SHORT);
            } else {
                mGoogleApiClient.connect();
                if (!mGoogleApiClient.isConnecting()) {
                    Log.e(TAG, "GoogleLogin-----" + mGoogleApiClient.isConnecting());
                    mGoogleApiClient.connect();
                }
            }

        }
    }

    class FacebookLogin implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each click starts a new Facebook login and registers the callback again on the same
            // manager.
            initFacebook();
        }
    }

    class LoginClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Opens the account-and-password login screen. This activity stays open beneath it.
            startActivity(new Intent(LoginActivity.this, GamesDomLoginActivity.class));
        }
    }

    class RegisterClickListener implements View.OnClickListener {

        public void onClick(View v) {
            // Opens the registration screen. This activity stays open beneath it.
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }
    }

    class CloseClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Calls exit() on the RemoveActivity registry, which this activity joined in onCreate.
            RemoveActivity.getInstance().exit();

        }
    }




}
