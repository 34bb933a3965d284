/*
 * Tests the schedule screen: the rows of its ListView, the "MatchList" preference it caches, the
 * coming-soon view and its team-logo lookup. Three static helpers read one list row. row scrolls a
 * position into view and returns its child view. text and logo read a TextView's text or the
 * resource id that an ImageView's drawable came from. cachedListShowsWithServerStopped depends on
 * order: the first opening writes the preference, and the second must rebuild the list from it
 * once the server is stopped.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtenix.livecrickettv.activity.Activity_Schedule;
import com.evtenix.livecrickettv.others.PrefUtils;

import cricketserver.CricketDataServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScheduleTest extends AppTest {

    /** The row at this position, scrolled into view. */
    static View row(ListView list, int position) {
        // Selecting the row and then idling the main looper lets the ListView lay the row out
        // before its child is read.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible position. So position 3, with position 1
        // first visible, is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int logo(View row, int id) {
        // Comparing resource ids rather than pixels lets the tests assert directly against
        // R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsShowLogosTitleDetailAndWinner() throws Exception {
        loadSettings();
        Activity_Schedule schedule = open(Activity_Schedule.class);
        ListView list = schedule.findViewById(R.id.listvideo);
        assertEquals(4, list.getCount());

        View first = row(list, 0);
        assertEquals(R.drawable.mi, logo(first, R.id.imgteam1));
        assertEquals(R.drawable.csk, logo(first, R.id.imgteam2));
        // trim makes the check ignore any whitespace around the title.
        assertEquals("Match 1", text(first, R.id.tvname).trim());
        assertEquals("2024-03-22, 7:30 PM, Wankhede Stadium, Mumbai", text(first, R.id.tvmatchdetail));
        assertEquals("Mumbai Indians won by 6 wickets", text(first, R.id.tvmatchstatus));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvmatchstatus).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tvmatchlivescore).getVisibility());

        // Delhi Capitals Vs Kings XI Punjab: no winner, no forecast.
        View last = row(list, 3);
        assertEquals(R.drawable.dd, logo(last, R.id.imgteam1));
        assertEquals(R.drawable.kp, logo(last, R.id.imgteam2));
        assertEquals(View.GONE, last.findViewById(R.id.tvmatchstatus).getVisibility());
        // When a match has no result, a click on its live-score view gives this toast instead.
        last.findViewById(R.id.tvmatchlivescore).performClick();
        assertEquals("Match is not started yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cachedListShowsWithServerStopped() throws Exception {
        loadSettings();
        Activity_Schedule first = open(Activity_Schedule.class);
        // The fetched list is stored as JSON text, so the team names appear verbatim in the
        // preference.
        assertTrue(PrefUtils.getPrefString(first, "MatchList").contains("Mumbai Indians Vs Chennai Super Kings"));

        CricketDataServer.stop();
        Activity_Schedule again = open(Activity_Schedule.class);
        ListView list = again.findViewById(R.id.listvideo);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(4, list.getCount());
        assertEquals("Match 1", text(row(list, 0), R.id.tvname).trim());
    }

    @Test
    public void rowWithoutVsShowsItsTeamAndAQuestionMark() throws Exception {
        // The preference is written before the screen opens and without loading settings, so this
        // one entry is what the screen shows. Its team text has no "Vs", so only the first team
        // gets a logo and the second falls back to the question drawable.
        PrefUtils.setPrefString(RuntimeEnvironment.getApplication(), "MatchList",
                "[{\"Matchdate\":\"2024-05-26\",\"MatchTime\":\"7:30 PM\",\"matchvenue\":\"Chennai\",\"MatchesTeam\":\"Mumbai Indians, Final\"}]");
        View row = row((ListView) open(Activity_Schedule.class).findViewById(R.id.listvideo), 0);
        assertEquals(R.drawable.mi, logo(row, R.id.imgteam1));
        assertEquals(R.drawable.question, logo(row, R.id.imgteam2));
    }

    @Test
    public void answerThatIsNoListIsNotCached() throws Exception {
        // The schedule URL points at a page whose answer is not a JSON list. The screen must then
        // store nothing, and the preference stays "".
        settings("schedule_url", "http://127.0.0.1:18765/privacy");
        loadSettings();
        assertEquals("", PrefUtils.getPrefString(open(Activity_Schedule.class), "MatchList"));
    }

    @Test
    public void emptyAnswerShowsComingSoon() throws Exception {
        // No settings and nothing cached: no URL to ask, the answer is "".
        Activity_Schedule schedule = open(Activity_Schedule.class);
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.commingsoon).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.listvideo).getVisibility());
    }

    @Test
    public void teamLogoMatchesNamesInOrder() throws Exception {
        Activity_Schedule schedule = open(Activity_Schedule.class);
        // Each case pairs a team text with the drawable name it must map to; "question" means no
        // team matched. The first three cases show that matching ignores case, a leading space and
        // trailing text.
        String[][] cases = {
            {"mumbai indians", "mi"}, {" Delhi Daredevils", "dd"},
            {"Sunrisers Hyderabad, Match 9", "sh"}, {"Rajasthan Royals", "rr"},
            {"Kolkata Knight Riders", "kr"}, {"Royal Challengers Bangalore", "rcb"},
            {"Chennai Super Kings", "csk"}, {"kings xi punjab", "kp"},
            // first hit wins: Mumbai before Delhi, Chennai before Delhi
            {"Mumbai Vs Delhi", "mi"}, {"Delhi Vs Chennai Super Kings", "csk"},
            {"Deccan Chargers", "question"}};
        for (String[] c : cases) {
            // getIdentifier turns the drawable name into its resource id, so the cases can stay
            // plain strings.
            int expected = schedule.getResources().getIdentifier(c[1], "drawable", schedule.getPackageName());
            // The team text is the assertion message, so a failure names the case that broke.
            assertEquals(c[0], expected, shadowOf(schedule.getTeamLogo(c[0])).getCreatedFromResId());
        }
    }
}
