/*
 * Opens the recent results screen and checks that three finished matches and their result lines
 * are among its texts. It then taps the second row. The started intent must target
 * MatchDetailActivity and carry that match's id, the "Result" type and the match title.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.activity.Activity_Recent_Match_Main;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;

import org.junit.Test;

public class RecentResultsTest extends AppTest {

    @Test
    public void firstPageShowsFinishedMatchesAndARowOpensItsResult() throws Exception {
        loadSettings();
        Activity_Recent_Match_Main recent = open(Activity_Recent_Match_Main.class);
        String shown = texts(recent);
        for (String text : new String[] {"India vs England, 2nd ODI", "India won by 45 runs",
                "Australia vs New Zealand, 3rd T20", "New Zealand won by 4 wickets",
                "India vs Australia, 1st Test", "Australia won by 7 wickets"}) {
            // The message names the missing text and adds all the collected texts, so a failure
            // shows what the screen held.
            assertTrue(text + " in" + shown, shown.contains(text));
        }

        // Row index 1 is the second row, Australia vs New Zealand, whose id "2002" is asserted
        // below.
        Start.tapRow((RecyclerView) recent.findViewById(R.id.recyclerMatches), 1);
        Intent sent = shadowOf(recent).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("2002", sent.getStringExtra("MatchId"));
        assertEquals("Result", sent.getStringExtra("MatchType"));
        assertEquals("Australia vs New Zealand, 3rd T20", sent.getStringExtra("Match"));
    }
}
