/*
 * Covers the live score list and its hand-off to the match screen. openLive loads the settings,
 * builds LiveScoreActivity and waits for the server's answers. It keeps the controller so @After
 * can pause and stop the screen. Rows are tapped through Start.tapRow and the started intent is
 * read back. The second case swaps the screen's preferences for a counting proxy and swaps its
 * match list for hand-made rows to check how the score title is cut.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.activity.LiveScoreActivity;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;
import com.evtenix.livecrickettv.model.MultimatchPojo;
import com.evtenix.livecrickettv.utility.UserPrefer;
import com.google.gson.Gson;

import cricketserver.CricketDataServer;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LiveScoreTest extends AppTest {

    /**
     * Stays null if a test never calls openLive, which stopPolling checks.
     */
    private ActivityController<LiveScoreActivity> screen;

    private LiveScoreActivity openLive() throws Exception {
        loadSettings();
        screen = Robolectric.buildActivity(LiveScoreActivity.class).setup();
        waitForAnswers();
        return screen.get();
    }

    /**
     * Takes the live screen through pause and stop after each test, so work it does while shown
     * does not run on into the next test.
     */
    @After
    public void stopPolling() {
        if (screen != null) {
            screen.pause().stop();
        }
    }

    private static Intent tap(LiveScoreActivity live, int row) {
        Start.tapRow((RecyclerView) live.findViewById(R.id.recyclerMatches), row);
        return shadowOf(live).getNextStartedActivity();
    }

    @Test
    public void liveListFillsAndRowsOpenTheMatch() throws Exception {
        LiveScoreActivity live = openLive();
        String shown = texts(live);
        // Each row shows the match title, then the score title from its jsondata; a Result row
        // shows no score line.
        assertTrue(shown, shown.contains("India vs Australia, 1st T20 | IND 120/3 C.RR 6.5|AUS 0/0 | England vs Pakistan, 1st ODI"));

        Intent sent = tap(live, 0);
        assertEquals(MatchDetailActivity.class.getName(), sent.getComponent().getClassName());
        // The Live row sends the score title cut before " C.RR" as Match, while the Result row
        // sends its plain title.
        assertEquals("1001", sent.getStringExtra("MatchId"));
        assertEquals("Live", sent.getStringExtra("MatchType"));
        assertEquals("IND 120/3", sent.getStringExtra("Match"));
        assertEquals("T20", sent.getStringExtra("MatchT"));

        sent = tap(live, 1);
        assertEquals("1002", sent.getStringExtra("MatchId"));
        assertEquals("Result", sent.getStringExtra("MatchType"));
        assertEquals("England vs Pakistan, 1st ODI", sent.getStringExtra("Match"));
    }

    @Test
    public void titleCutAndFooterStoredOnlyOnChange() throws Exception {
        LiveScoreActivity live = openLive();
        SharedPreferences prefs = MyApplication.getInstance().getPrefrences();
        assertEquals("Watch the highlights", prefs.getString(UserPrefer.FOOTER_MAIN, ""));
        // No more answers from here: the list and the stored footer stay as the test sets them.
        CricketDataServer.stop();
        waitForAnswers();

        // The proxy forwards every call to the real preferences and only counts edit(), so each
        // write can be told apart from a read.
        AtomicInteger edits = new AtomicInteger();
        live.fistscore_mPrefrences = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SharedPreferences.class}, (proxy, method, args) -> {
                    if (method.getName().equals("edit")) {
                        edits.incrementAndGet();
                    }
                    return method.invoke(prefs, args);
                });
        // Storing the value already held opens no editor; a different value opens exactly one and
        // is written through.
        live.mSetSharedData(UserPrefer.FOOTER_MAIN, "Watch the highlights");
        assertEquals(0, edits.get());
        live.mSetSharedData(UserPrefer.FOOTER_MAIN, "New footer");
        assertEquals(1, edits.get());
        assertEquals("New footer", prefs.getString(UserPrefer.FOOTER_MAIN, ""));

        live.fistscore_dataMatches.clear();
        // Cutting is expected to stop at " Match" or at "|", whichever applies: "IND 250/4 Match
        // 5|…" gives "IND 250/4 " with its trailing space, and "AUS 45/1|IND 250…" gives "AUS
        // 45/1".
        live.fistscore_dataMatches.add(row("IND 250/4 Match 5|AUS C.RR 5.0"));
        live.fistscore_dataMatches.add(row("AUS 45/1|IND 250 C.RR 5.00"));
        live.fistscore_mAdapter.notifyDataSetChanged();
        // Waiting lets the adapter's rebind run on the main looper before the rows are tapped.
        waitForAnswers();
        assertEquals("IND 250/4 ", tap(live, 0).getStringExtra("Match"));
        assertEquals("AUS 45/1", tap(live, 1).getStringExtra("Match"));
    }

    /**
     * Builds a row whose jsondata field is a JSON string holding another JSON object. Gson's
     * toJson quotes and escapes it, so it parses as a string field rather than a nested object.
     */
    private static MultimatchPojo row(String scoreTitle) {
        String jsondata = "{\"jsondata\":{\"title\":\"" + scoreTitle + "\"}}";
        return new Gson().fromJson("{\"matchid\":\"7\",\"title\":\"A vs B\",\"matchtype\":\"ODI\",\"jsondata\":"
                + new Gson().toJson(jsondata) + "}", MultimatchPojo.class);
    }
}
