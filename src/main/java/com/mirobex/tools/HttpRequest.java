package com.mirobex.tools;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class HttpRequest {
    private static final String PLATFORM = "https://platform.example";

    /**
     * GETs url?param and returns the body, or "" when the request fails. The system property
     * platform.url, when set, takes the place of the platform's address.
     */
    public static String sendGet(String url, String param) {
        String platform = System.getProperty("platform.url");
        if (platform != null && url.startsWith(PLATFORM)) {
            url = platform + url.substring(PLATFORM.length());
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url + "?" + param).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (Scanner in = new Scanner(conn.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
