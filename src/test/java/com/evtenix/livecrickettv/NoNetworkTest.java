/*
 * Checks how two screens behave when the device reports no active network. The @Before step clears
 * the active network before each test. Each test then loads settings, opens a screen and reads
 * what it shows. The match detail screen must toast the no_internet string when it opens, and
 * again after the user switches to the odds tab. The schedule must show a "No Internet Connection"
 * dialog while its list still holds four rows.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.evtenix.livecrickettv.activity.Activity_Schedule;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class NoNetworkTest extends AppTest {

    /**
     * JUnit runs this before every test in the class, so each screen opened here already sees no
     * network.
     */
    @Before
    public void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network info set to null, the shadowed connectivity manager reports no
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void matchDetailTabsToastNoInternet() throws Exception {
        loadSettings();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("MatchId", "2002").putExtra("MatchType", "Result")
                .putExtra("MatchT", "T20").putExtra("Match", "Australia vs New Zealand, 3rd T20");
        MatchDetailActivity detail = open(MatchDetailActivity.class, intent);
        String noInternet = detail.getString(R.string.no_internet);
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());

        // Clearing the toast record means the next assertion can pass only on a toast raised by
        // the tab switch, not by opening the screen.
        ShadowToast.reset();
        ((BottomNavigationView) detail.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_odds);
        waitForAnswers();
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduleWarnsWhenItHasData() throws Exception {
        loadSettings();
        Activity_Schedule schedule = open(Activity_Schedule.class);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
        // The four rows still appear beside the dialog, which matches the test name: the warning
        // comes while the screen has data.
        assertEquals(4, ((ListView) schedule.findViewById(R.id.listvideo)).getCount());
    }
}
