/*
 * Robolectric tests of the first start. startAndAnswer opens SplashActivity, presses one button of
 * the privacy dialog it shows, and lets the looper run what that answer posts. Agreeing must start
 * MainActivity, record consent and set the application-wide splashFinished flag; refusing must
 * start nothing and finish.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppViewModel;
import app.ui.privacy.PrivacyDialog;

/** The first start: the privacy consent opens the main screen, or closes the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Idles before looking for the dialog, since it is shown after setup. It asserts the dialog is
     * showing, so a missing dialog fails here rather than at the click.
     */
    private SplashActivity startAndAnswer(int button) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void agreeOpensMainAndFinishesSplash() {
        SplashActivity splash = startAndAnswer(DialogInterface.BUTTON_POSITIVE);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(PrivacyDialog.isAgreed());
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // The flag lives in a view model held by the application, so it outlives the splash
        // activity.
        assertTrue(app.getViewModelAtApplication(AppViewModel.class).splashFinished);
    }

    @Test
    public void refuseClosesTheApp() {
        SplashActivity splash = startAndAnswer(DialogInterface.BUTTON_NEGATIVE);

        // Null means no activity was started at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyDialog.isAgreed());
    }
}
