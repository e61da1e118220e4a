/*
 * Holds the fixed message shown when a sign-in request fails.
 */
package com.mirobex.api;

public class ConstantInfo {
    public static String getLogin_error() {
        return "Login failed, please try again later.";
    }
}
