/*
 * Drives the app's start flow, with settings chosen per test. It covers the privacy screen until
 * it is accepted, the StartMode choice of start screens, and the update and redirect dialogs on
 * the splash. It also covers the tap-to-start screen with its double-back exit. start() and next()
 * return the activity reached, and the tests check it by type.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evtenix.livecrickettv.activity.Activity_Main;
import com.evtenix.livecrickettv.myAds.PrivacyPolicyActivity;
import com.evtenix.livecrickettv.myAds.SkipActivity;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.myAds.TapToStartActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: splash routing, the privacy screen, the start screens and the splash dialogs. */
public class StartTest extends AppTest {

    @Test
    public void privacyIsShownUntilAccepted() throws Exception {
        settings("PrivacyPolicyActivity_ON_OFF", "on");
        Activity privacy = start();
        assertTrue(privacy instanceof PrivacyPolicyActivity);
        privacy.findViewById(R.id.btnAccept).performClick();
        assertTrue(privacy.isFinishing());
        // The accept click both finishes the privacy screen and leads on to the main screen.
        assertTrue(next(privacy) instanceof Activity_Main);
        // The next start goes straight to the main screen, so the acceptance must outlast the
        // first run.
        assertTrue(start() instanceof Activity_Main);
    }

    @Test
    public void startModeChoosesTheStartScreens() throws Exception {
        // "SingleStart" leads to the tap screen alone, while "DoubleStart" puts the skip screen in
        // front of it.
        settings("StartMode", "SingleStart");
        assertTrue(start() instanceof TapToStartActivity);
        settings("StartMode", "DoubleStart");
        Activity skip = start();
        assertTrue(skip instanceof SkipActivity);
        skip.findViewById(R.id.btnStart).performClick();
        assertTrue(next(skip) instanceof TapToStartActivity);
    }

    @Test
    public void updateAndRedirectDialogsSendTheirUrl() throws Exception {
        settings("app_updateAppVersion", "2", "app_updateAppUrl", "http://127.0.0.1:18765/update");
        assertDialogSends("Update our new app now and enjoy", "http://127.0.0.1:18765/update");
        // The update settings stay in place, yet the redirect dialog is expected: in ADSinit the
        // redirect URL is checked before the update version.
        settings("app_redirectUrl", "http://127.0.0.1:18765/newapp");
        assertDialogSends("Install our new app now and enjoy", "http://127.0.0.1:18765/newapp");
    }

    private static void assertDialogSends(String title, String url) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog holds back the usual routing, so no activity may start before the click.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // The update button must send an ACTION_VIEW intent whose data is the configured URL.
        dialog.findViewById(R.id.update).performClick();
        Intent sent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(url, sent.getDataString());
    }

    @Test
    public void tapToStartStartsMainAndExitsOnDoubleBack() throws Exception {
        settings("DoubleBackToExit", "on");
        loadSettings();
        TapToStartActivity tap = open(TapToStartActivity.class);
        tap.findViewById(R.id.startLL).performClick();
        Intent main = shadowOf(tap).getNextStartedActivity();
        assertEquals(Activity_Main.class.getName(), main.getComponent().getClassName());
        // The tap screen marks its intent with this boolean extra, and the default of false proves
        // the extra was set.
        assertTrue(main.getBooleanExtra("my_boolean_key", false));

        // The first press only warns with a toast.
        tap.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // After 2.1 s the exit window has lapsed, so the next press counts as a first press again
        // and the screen does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        tap.onBackPressed();
        assertFalse(tap.isFinishing());
        // A third press 1 s later falls inside the new window and finishes the screen. So the
        // window lasts longer than 1 s and shorter than 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        tap.onBackPressed();
        assertTrue(tap.isFinishing());
    }
}
