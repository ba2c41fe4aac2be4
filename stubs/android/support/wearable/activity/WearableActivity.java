// Stand-in for the wearable support library's ambient activity; the system calls enterAmbient, onUpdateAmbient, exitAmbient.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {
    private boolean enabled, ambient;

    public void setAmbientEnabled() { enabled = true; }
    public boolean isAmbient() { return ambient; }
    public void onEnterAmbient(Bundle ambientDetails) {}
    public void onUpdateAmbient() {}
    public void onExitAmbient() {}

    public void enterAmbient(Bundle ambientDetails) {
        if (!enabled) return;
        ambient = true;
        onEnterAmbient(ambientDetails);
    }
    /**
     * Calls onExitAmbient even outside ambient, while the library only exits after entering.
     */
    public void exitAmbient() {
        ambient = false;
        onExitAmbient();
    }
}
