/*
 * Drives the exit flow through Robolectric, checking which activity each screen starts and whether
 * it finishes. Each case first writes the settings it needs with settings and loads them with
 * loadSettings, then opens a screen. It reads the started intent with getNextStartedActivity or
 * builds that activity with next. The auto-dismiss case moves the main looper's clock by hand to
 * time the close.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.activity.Activity_Main;
import com.evtenix.livecrickettv.myAds.AutoDiamissActivity;
import com.evtenix.livecrickettv.myAds.ExitActivity;
import com.evtenix.livecrickettv.myAds.MoreActivity;
import com.evtenix.livecrickettv.myAds.SkipActivity;
import com.evtenix.livecrickettv.myAds.TapToStartActivity;
import com.evtenix.livecrickettv.myAds.ThankyouActivity;

import java.time.Duration;

import org.junit.Test;

/** The way out: the exit screen, the thank-you and auto-dismiss screens, more apps, Main's Back. */
public class ExitTest extends AppTest {

    @Test
    public void skipReturnsByStartMode() throws Exception {
        // An empty StartMode sends Skip back to Activity_Main. SingleStart goes to
        // TapToStartActivity and DoubleStart goes to SkipActivity.
        assertEquals(Activity_Main.class.getName(), skipWith(""));
        assertEquals(TapToStartActivity.class.getName(), skipWith("SingleStart"));
        assertEquals(SkipActivity.class.getName(), skipWith("DoubleStart"));
    }

    /**
     * Clicks Skip on a fresh exit screen and checks that the screen finishes and that the intent
     * it sent carries my_boolean_key as true. It returns the target class name so the caller can
     * compare it per mode.
     */
    private static String skipWith(String mode) throws Exception {
        settings("StartMode", mode);
        loadSettings();
        ExitActivity exit = open(ExitActivity.class);
        exit.findViewById(R.id.llSkip).performClick();
        assertTrue(exit.isFinishing());
        Intent sent = shadowOf(exit).getNextStartedActivity();
        assertTrue(sent.getBooleanExtra("my_boolean_key", false));
        return sent.getComponent().getClassName();
    }

    @Test
    public void backOpensThankyouWhoseExitButtonCloses() throws Exception {
        loadSettings();
        ExitActivity exit = open(ExitActivity.class);
        // With the default ExitType, Back on the exit screen starts ThankyouActivity, which next
        // builds so its llYes button can be clicked.
        exit.onBackPressed();
        Activity thanks = next(exit);
        assertTrue(thanks instanceof ThankyouActivity);
        thanks.findViewById(R.id.llYes).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void autoDismissClosesAfterTwoSeconds() throws Exception {
        settings("ExitType", "AutoDismiss");
        loadSettings();
        ExitActivity exit = open(ExitActivity.class);
        exit.onBackPressed();
        Activity dismiss = next(exit);
        assertTrue(dismiss instanceof AutoDiamissActivity);
        // 1500 ms in, the screen is not yet finishing; another 600 ms, 2100 ms in all, it is. This
        // places the close after 1.5 s and by 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dismiss.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(dismiss.isFinishing());
    }

    @Test
    public void moreAppsListAndOpenTheirPages() throws Exception {
        loadSettings();
        MoreActivity more = open(MoreActivity.class);
        String shown = texts(more);
        // The three apps from the settings are expected as rows 0, 1 and 2, in that order, which
        // the row clicks below rely on.
        assertTrue(shown, shown.contains("Cricket Quiz") && shown.contains("Score Board") && shown.contains("Qureka Quiz"));
        RecyclerView list = more.findViewById(R.id.rvMoreApps);
        row(list, 0).performClick();
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Row 0 is expected to open its store page with ACTION_VIEW built from the app id, while
        // row 2 opens a plain web address.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.cricketquiz", store.getDataString());
        row(list, 2).performClick();
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1:18765/qureka", web.getDataString());
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so only rows already on
     * screen can be clicked this way.
     */
    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void mainBackOpensExitOnlyWithoutStartScreen() throws Exception {
        loadSettings();
        Activity_Main main = open(Activity_Main.class);
        // With the default StartMode, Back finishes Main and starts the exit screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(next(main) instanceof ExitActivity);

        // With SingleStart, Back still finishes Main but starts nothing, so the started-activity
        // queue stays empty.
        settings("StartMode", "SingleStart");
        loadSettings();
        main = open(Activity_Main.class);
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
