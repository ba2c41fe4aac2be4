// Stand-in for the wearable support library's ambient activity; the watch system calls enterAmbient, updateAmbient, exitAmbient.
package android.support.wearable.a;

import android.app.Activity;
import android.os.Bundle;

public class a extends Activity {
    private boolean enabled, ambient;

    public void a() { enabled = true; }
    public boolean b() { return ambient; }
    public void a(Bundle ambientDetails) {}
    public void c() {}
    public void d() {}

    public void enterAmbient(Bundle ambientDetails) {
        if (!enabled) return;
        ambient = true;
        a(ambientDetails);
    }
    public void updateAmbient() { c(); }
    public void exitAmbient() {
        ambient = false;
        d();
    }
}
