// Stand-in for the Facebook SDK's AccessToken: the signed-in user's token.
package com.facebook;

import java.util.Date;

public class AccessToken {
    private final String token;
    private final String applicationId;
    private final String userId;
    /**
     * Always the time this stub object was built; the Facebook SDK's AccessToken takes its last
     * refresh time as a constructor argument.
     */
    private final Date lastRefresh = new Date();

    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }
}
