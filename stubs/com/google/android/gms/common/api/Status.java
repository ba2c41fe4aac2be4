// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

public class Status {
    private final int code;

    public Status(int code) { this.code = code; }
    /**
     * Only 0 counts as success here, while the library also accepts negative codes.
     */
    public boolean isSuccess() { return code == 0; }
    public int getStatusCode() { return code; }
}
