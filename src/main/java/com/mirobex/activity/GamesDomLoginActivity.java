/*
 * Account sign-in screen: onCreate builds the form from resources looked up by name and registers
 * the screen so it can be closed with the others. A submit click checks both fields, builds the
 * query through getParam, which a subclass may extend, and sends a GET on a new thread under a
 * loading dialog. The reply goes back to the UI thread, where onResult either stores the user and
 * closes every registered SDK screen or shows an error toast.
 */
package com.mirobex.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.shazamsdk.BaseActivity;
import com.mirobex.api.ConstantInfo;
import com.mirobex.api.ShaZamAPI;
import com.mirobex.tools.DeleteSpaceUtil;
import com.mirobex.tools.HttpRequest;
import com.mirobex.tools.PUtils;
import com.mirobex.tools.RemoveActivity;
import com.mirobex.tools.ResourceUtil;
import com.mirobex.tools.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号登录页: signs in with the platform account's name and password.
 */
public class GamesDomLoginActivity extends BaseActivity {
    /**
     * Not final so that a subclass's constructor, which runs before onCreate, can swap the address
     * and the title's string name.
     */
    protected String path = "https://platform.example/mobile/login/";
    protected String title = "nnsdk_login";
    private EditText et_uname;
    private EditText et_pwd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(this, "activity_account"));
        RemoveActivity.getInstance().addActivity(this);
        setTitle(ResourceUtil.getStringId(this, title));
        et_uname = findViewById(ResourceUtil.getId(this, "et_uname"));
        et_pwd = findViewById(ResourceUtil.getId(this, "et_pwd"));
        Button submit = findViewById(ResourceUtil.getId(this, "btn_submit"));
        submit.setText(ResourceUtil.getStringId(this, title));
        submit.setOnClickListener(new SubmitClickListener());
    }

    /**
     * Example: ann, pw1 and appId 1 give uname=ann&passwd=pw1&appId=1; every whitespace character
     * is stripped from the whole string before sending.
     */
    protected String getParam(String uname, String pwd) {
        return "uname=" + uname + "&passwd=" + pwd + "&appId=" + ShaZamAPI.getInstance().appId;
    }

    class SubmitClickListener implements View.OnClickListener {
        public void onClick(View v) {
            final String uname = et_uname.getText().toString();
            final String pwd = et_pwd.getText().toString();
            // isEmpty only catches null or zero length, so a name made of spaces passes here.
            if (Utility.isEmpty(uname) || Utility.isEmpty(pwd)) {
                showToast(getString(ResourceUtil.getStringId(GamesDomLoginActivity.this, "nnsdk_account_empty")), Toast.LENGTH_SHORT);
                return;
            }
            final String param = getParam(uname, pwd);
            final ProgressDialog dialog = showDialog();
            new Thread(new Runnable() {
                public void run() {
                    // sendGet blocks and returns an empty string on any failure, which onResult
                    // turns into the generic login error; the dialog is dismissed here, off the UI
                    // thread.
                    final String result = HttpRequest.sendGet(path, DeleteSpaceUtil.getDeleteSpaceString(param));
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            onResult(result, uname, pwd);
                        }
                    });
                }
            }).start();
        }
    }

    private void onResult(String result, String uname, String pwd) {
        if (Utility.isEmpty(result)) {
            showToast(ConstantInfo.getLogin_error(), Toast.LENGTH_LONG);
            return;
        }
        try {
            JSONObject jobj = new JSONObject(result);
            // A reply missing state, data, uid, uname or msg throws JSONException and ends in the
            // generic error toast.
            if (jobj.getString("state").equals("ok")) {
                JSONObject data = jobj.getJSONObject("data");
                ShaZamAPI.getInstance().setUserInfos(data.getString("uid"), data.getString("uname"));
                // 2 marks a sign-in by account name; the name and password are kept in
                // preferences.
                PUtils.setInt(this, "login_type", 2);
                PUtils.setString(this, "uname", uname);
                PUtils.setString(this, "pwd", pwd);
                ShaZamAPI.getInstance().CloseActivity();
            } else {
                showToast(jobj.getString("msg"), Toast.LENGTH_LONG);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast(ConstantInfo.getLogin_error(), Toast.LENGTH_LONG);
        }
    }
}
