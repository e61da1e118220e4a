/*
 * Reuses the account screen for sign-up: the constructor, which runs before onCreate, swaps the
 * address and title, and the query gains the channel.
 */
package com.mirobex.activity;

import com.mirobex.api.ShaZamAPI;

/**
 * 注册页: the account login screen, signing up instead.
 */
public class RegisterActivity extends GamesDomLoginActivity {
    public RegisterActivity() {
        path = "https://platform.example/mobile/register/";
        title = "nnsdk_register";
    }

    protected String getParam(String uname, String pwd) {
        return super.getParam(uname, pwd) + "&channel=" + ShaZamAPI.getInstance().channel;
    }
}
