// Stand-in for Play services' GoogleApiClient.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private ConnectionCallbacks callbacks;
    private boolean connected;

    public void b() {
        connected = true;
        callbacks.b(null);
    }
    public boolean d() { return connected; }

    public interface ConnectionCallbacks {
        void a(int cause);
        void b(Bundle connectionHint);
    }

    public interface OnConnectionFailedListener {
        void a(ConnectionResult result);
    }

    public static class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {}
        public Builder a(Object api) { return this; }
        public Builder a(ConnectionCallbacks callbacks) { client.callbacks = callbacks; return this; }
        public Builder a(OnConnectionFailedListener listener) { return this; }
        public GoogleApiClient b() { return client; }
    }
}
