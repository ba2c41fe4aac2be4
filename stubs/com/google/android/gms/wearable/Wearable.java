// Stand-in for Play services' Wearable entry point.
package com.google.android.gms.wearable;

public class Wearable {
    /**
     * A plain Object, not a Play services Api.
     */
    public static final Object API = new Object();
    public static final NodeApi NodeApi = new NodeApi();
    public static final MessageApi MessageApi = new MessageApi();
}
