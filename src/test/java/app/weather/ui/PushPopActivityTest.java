/*
 * Robolectric tests of PushPopActivity's countdown screen, driven through buttons found by their
 * labels. The countdown follows the main looper's test clock: idling one second moves "5s" to
 * "4s", and six seconds run it out. Each test builds a fresh activity with setup(), so no state
 * passes between them. The last test taps the close icon with real touch events rather than
 * performClick, so the tap goes through the view tree's hit testing.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.makemoney.calendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The countdown screen: "初始化" starts the countdown, "加载完成" completes it. */
@RunWith(RobolectricTestRunner.class)
public class PushPopActivityTest {

    /**
     * Depth-first search for the first Button whose text equals the label. It returns null when
     * none does, so a missing label fails with a NullPointerException at performClick.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void countdownStartsAndCompletes() {
        PushPopActivity activity = Robolectric.buildActivity(PushPopActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        TextView countdown = activity.findViewById(R.id.view_Countdown);
        View close = activity.findViewById(R.id.iv_close);

        button(root, "初始化").performClick();
        // The countdown starts at five seconds and keeps the close icon hidden while it runs.
        assertEquals("5s", countdown.getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4s", countdown.getText().toString());

        button(root, "加载完成").performClick();
        // Completing early hides the countdown and reveals close at once.
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void completeBeforeInitializeLeavesTheScreenAsItIs() {
        PushPopActivity activity = Robolectric.buildActivity(PushPopActivity.class).setup().get();
        button(activity.findViewById(android.R.id.content), "加载完成").performClick();
        // Completing before initialising leaves both views visible as laid out, and the screen
        // stays open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_Countdown).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_close).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeShownAtTheEndIsTappableAndFinishesTheScreen() {
        PushPopActivity activity = Robolectric.buildActivity(PushPopActivity.class).setup().get();
        View close = activity.findViewById(R.id.iv_close);
        button(activity.findViewById(android.R.id.content), "初始化").performClick();
        // Six seconds is past the five-second countdown, so it runs out by itself and shows close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, close.getVisibility());

        int[] at = new int[2];
        close.getLocationInWindow(at);
        // Centre of the icon in window coordinates, which is what the decor view's touch dispatch
        // expects.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // View runs its click for an ACTION_UP by posting it, so the looper must idle before
        // finishing can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
