/*
 * Robolectric tests that drive MainActivity through its toggle button and ambient callbacks, with
 * the stubbed Wearable APIs standing in for the phone. Each test sets the static paired-node list,
 * launches the activity and taps. It then checks the button's drawable, the latest toast and the
 * paths the phone Node recorded. The stubbed client connects and answers synchronously, so every
 * effect is visible as soon as launch or tap returns.
 */
package pranks.snakeonscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Node phone = new Node("phone");
    private MainActivity activity;

    /**
     * Wearable.NodeApi is static and shared by all tests, so pairings are cleared before each one.
     */
    @Before
    public void unpair() { Wearable.NodeApi.paired.clear(); }

    private int tap() {
        View button = ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        button.performClick();
        // Returns the drawable resource the button's background was loaded from after the click,
        // which shows whether it is pressed or unpressed.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private void launch() { activity = Robolectric.buildActivity(MainActivity.class).setup().get(); }

    @Test
    public void tapsStartAndStopThePrank() {
        Wearable.NodeApi.paired.add(phone);
        launch();
        assertEquals(R.drawable.snake_press, tap());
        assertEquals(R.drawable.snake_unpress, tap());
        assertEquals(List.of("start_prank_service", "stop_prank_service"), phone.received);
        System.out.println("The phone received: " + phone.received);
    }

    @Test
    public void tapWithNoPhoneFoundSendsNothing() {
        launch();
        // Pairing after launch is too late, because the phone is looked up during launch.
        Wearable.NodeApi.paired.add(phone);
        tap();
        assertEquals("Wear Not Conncted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), phone.received);
    }

    @Test
    public void failedSendUndoesTheTap() {
        Wearable.NodeApi.paired.add(phone);
        launch();
        // Unpairing makes the stubbed sendMessage fail with status 1, so the tap is rolled back.
        Wearable.NodeApi.paired.clear();
        assertEquals(R.drawable.snake_unpress, tap());
        assertEquals("Failed To send action to mobile, Status code: 1", ShadowToast.getTextOfLatestToast());
        Wearable.NodeApi.paired.add(phone);
        tap();
        Wearable.NodeApi.paired.clear();
        // The previous tap pressed the button, so this failed tap leaves it pressed.
        assertEquals(R.drawable.snake_press, tap());
    }

    @Test
    public void ambientTurnsTheScreenBlack() {
        launch();
        // The stub ignores enterAmbient unless ambient was enabled, so this also checks that the
        // activity enabled it.
        activity.enterAmbient(null);
        assertEquals(Color.BLACK, color());
        activity.onUpdateAmbient();
        assertEquals(Color.BLACK, color());
        activity.exitAmbient();
        assertEquals(-13090488, color());
    }

    /**
     * Throws ClassCastException if the container background is not a ColorDrawable.
     */
    private int color() { return ((ColorDrawable) activity.findViewById(R.id.container).getBackground()).getColor(); }
}
