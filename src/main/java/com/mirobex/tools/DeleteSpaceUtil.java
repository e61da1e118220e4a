package com.mirobex.tools;

public class DeleteSpaceUtil {
    /** The string with all whitespace taken out, so that it fits in a query string. */
    public static String getDeleteSpaceString(String str) {
        return str.replaceAll("\\s", "");
    }
}
