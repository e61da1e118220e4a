/*
 * Holds a social sign-in's user id, app id, token and last refresh time, all filled through
 * setters; only the user id can be read back.
 */
package com.mirobex.facebook.unite;

import java.util.Date;

/**
 * A user signed in by Facebook or Google.
 */
public class FBUserInfo {
    private String userId;
    private String applicationId;
    private String token;
    private Date lastRefresh;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLastRefresh(Date lastRefresh) {
        // Keeps the Date object passed in, not a copy.
        this.lastRefresh = lastRefresh;
    }
}
