// Stand-in for Google Play services' GoogleApiClient: connects with the device's first Google account.
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private final Builder builder;
    private boolean connecting;
    private boolean connected;
    /**
     * Public and stub-only: set to the device's first Google account on a successful connect.
     */
    public Account account;

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListener = listener;
            return this;
        }

        /**
         * Ignores the API, as addScope ignores the scope; Google Play services' Builder records
         * both for the client.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        /**
         * No check that an API was added; Google Play services' Builder throws
         * IllegalStateException from build when none was.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private GoogleApiClient(Builder builder) {
        this.builder = builder;
    }

    /**
     * Posts one attempt to the main looper: the first account of type com.google connects and
     * calls onConnected, and none calls onConnectionFailed with a result whose resolution opens
     * the add-account screen; Google Play services connects through its own service instead.
     */
    public void connect() {
        if (connecting || connected) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                connecting = false;
                Account[] accounts = AccountManager.get(builder.context).getAccountsByType("com.google");
                if (accounts.length > 0) {
                    account = accounts[0];
                    connected = true;
                    // Neither listener is null-checked, so a client built without them throws on
                    // the main thread; Google Play services allows leaving them out.
                    builder.callbacks.onConnected(null);
                } else {
                    builder.failedListener.onConnectionFailed(new ConnectionResult());
                }
            }
        });
    }

    /**
     * Only clears the flag, so a connect still pending runs afterwards and can connect again;
     * Google Play services' disconnect cancels calls not yet executed.
     */
    public void disconnect() {
        connected = false;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isConnected() {
        return connected;
    }
}
