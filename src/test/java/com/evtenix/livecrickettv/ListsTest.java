/*
 * Checks the list screens: the points table, filled from the cricket data server, and the winner,
 * record and venue lists. The points test opens the table once with the server running and once
 * after stopping it, then compares which view is shown. The other lists are checked for their
 * first entry, and for their last entry after scrolling, with the main looper idled so the
 * scrolled rows are laid out.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.activity.Activity_Point_List;
import com.evtenix.livecrickettv.activity.Activity_Records_Match;
import com.evtenix.livecrickettv.activity.Activity_Venues;
import com.evtenix.livecrickettv.activity.Activity_Winner_List;

import cricketserver.CricketDataServer;

import org.junit.Test;

public class ListsTest extends AppTest {

    @Test
    public void pointsTableShowsRowsOrNoData() throws Exception {
        loadSettings();
        Activity_Point_List points = open(Activity_Point_List.class);
        ListView list = points.findViewById(R.id.listpoint);
        // The server's table has five teams, ordered so the row with 8 points comes first and the
        // one with 2 points comes last.
        assertEquals(5, list.getCount());
        View first = ScheduleTest.row(list, 0);
        assertEquals("Mumbai Indians", ScheduleTest.text(first, R.id.tvteam));
        assertEquals("8", ScheduleTest.text(first, R.id.tvpoints));
        assertEquals("+0.912", ScheduleTest.text(first, R.id.tvnrr));
        View last = ScheduleTest.row(list, 4);
        assertEquals("Royal Challengers Bangalore", ScheduleTest.text(last, R.id.tvteam));
        assertEquals("2", ScheduleTest.text(last, R.id.tvpoints));
        assertEquals(View.GONE, points.findViewById(R.id.nodata).getVisibility());

        // With the server stopped, the call fails. The screen then shows the nodata view and hides
        // the list rather than leaving it empty.
        CricketDataServer.stop();
        Activity_Point_List failed = open(Activity_Point_List.class);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.listpoint).getVisibility());
    }

    @Test
    public void fixedListsShowFirstAndLastEntries() throws Exception {
        // No settings are loaded here: these lists are expected to show their entries without any
        // server answer.
        Activity winners = open(Activity_Winner_List.class);
        assertTrue(texts(winners), texts(winners).contains("2020 | Mumbai Indians"));
        ((ListView) winners.findViewById(R.id.listwinner)).setSelection(12);
        // setSelection(12) moves to the thirteenth row, the oldest season. The row's two texts
        // appear joined with " | ".
        assertTrue(shown(winners).contains("2008 | Rajasthan Royals"));

        Activity records = open(Activity_Records_Match.class);
        assertTrue(texts(records), texts(records).contains("Virat Kohli | Most runs: 5878"));
        ((RecyclerView) records.findViewById(R.id.recyclerRecords)).scrollToPosition(8);
        // Scrolling to position 8 brings the last record row into view once the looper has idled.
        assertTrue(shown(records).contains("MS Dhoni | Most matches: 204"));

        Activity venues = open(Activity_Venues.class);
        assertTrue(texts(venues), texts(venues).contains("Dubai Cricket Stadium | Royal Challengers Bangalore"));
        ((RecyclerView) venues.findViewById(R.id.veneusRecylerView)).scrollToPosition(4);
        assertTrue(shown(venues).contains("ICC Academy Cricket Grounds 2 | Sunrisers Hyderabad"));
    }

    /**
     * Idles the main looper so the pending scroll and layout pass run before the shown texts are
     * read.
     */
    private static String shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity);
    }
}
