// Stand-in for Play services' GoogleApiClient.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private ConnectionCallbacks callbacks;
    private boolean connected;

    public void connect() {
        connected = true;
        // Calls onConnected at once inside connect, while Play services connects asynchronously
        // and calls back later.
        callbacks.onConnected(null);
    }
    public boolean isConnected() { return connected; }

    public interface ConnectionCallbacks {
        void onConnectionSuspended(int cause);
        void onConnected(Bundle connectionHint);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {}
        public Builder addApi(Object api) { return this; }
        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) { client.callbacks = callbacks; return this; }
        /**
         * The listener is ignored.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { return this; }
        public GoogleApiClient build() { return client; }
    }
}
