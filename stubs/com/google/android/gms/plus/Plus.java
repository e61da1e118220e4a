// Stand-in for Google Play services' Plus: its markers and the signed-in account's name.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

public class Plus {
    public static final Api API = new Api();
    public static final Scope SCOPE_PLUS_LOGIN = new Scope();

    public static class AccountApi {
        public static String getAccountName(GoogleApiClient client) {
            return client.account.name;
        }

        public static void clearDefaultAccount(GoogleApiClient client) {
            client.disconnect();
        }
    }
}
