/*
 * Opens the match screen for one match per case and walks its bottom tabs. detail loads the
 * settings, builds the intent with the four extras the list screen sends and waits for answers.
 * tab switches the bottom navigation and waits again. Texts are read from the activity, from each
 * team or innings fragment, and from WebView data. The match type decides the first tab and the
 * fragments used. Unknown ids and a stopped server are checked for their toasts and for the
 * refresh spinner stopping.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.livecrickettv.activity.MatchDetailActivity;
import com.evtenix.livecrickettv.adapter.SectionsPagerAdapter;
import com.evtenix.livecrickettv.fragment.MatchOddsFragment;
import com.evtenix.livecrickettv.fragment.PlayingXiFragment;
import com.evtenix.livecrickettv.utility.UserPrefer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import cricketserver.CricketDataServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MatchDetailTest extends AppTest {

    /**
     * MatchId picks the server's data, MatchType decides live or result, Match is the heading text
     * and MatchT the format.
     */
    private static MatchDetailActivity detail(String id, String type, String match, String matchT) throws Exception {
        loadSettings();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("MatchId", id).putExtra("MatchType", type).putExtra("Match", match).putExtra("MatchT", matchT);
        return open(MatchDetailActivity.class, intent);
    }

    /**
     * Waits after each switch because the new tab's fragment starts its own call.
     */
    private static void tab(MatchDetailActivity detail, int item) throws Exception {
        ((BottomNavigationView) detail.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        waitForAnswers();
    }

    /**
     * The failure message holds the missing text and the whole shown text, so a mismatch shows
     * what was there.
     */
    private static void assertShows(String shown, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in" + shown, shown.contains(text));
        }
    }

    @Test
    public void liveMatchShowsLiveLinePlayersAndStats() throws Exception {
        // The footer is stored before opening, so the live tab shows it without a server answer
        // for it.
        MyApplication.getInstance().getPrefrences().edit().putString(UserPrefer.FOOTER_MAIN, "Watch the highlights").apply();
        MatchDetailActivity detail = detail("1001", "Live", "IND 120/3", "T20");
        assertShows(texts(detail), "IND 120/3 | IND 120/3 C.RR 6.5|AUS 0/0", "Virat Kohli 52 (33), Hardik Pandya 14 (9)",
                "Pat Cummins 3.3-0-28-1", "1 4 0 6 W 1", "Watch the highlights", "Live Line");

        tab(detail, R.id.navigation_playing11);
        TabLayout teams = detail.findViewById(R.id.tabLayout);
        assertEquals("India", teams.getTabAt(0).getText());
        assertEquals("Australia", teams.getTabAt(1).getText());
        // The fragment is found by the tag MatchDetailActivity gives it; its fistscore_fragments
        // hold one page per team in tab order.
        PlayingXiFragment xi = (PlayingXiFragment) detail.getSupportFragmentManager().findFragmentByTag("PlayingXiFragment");
        String teamA = texts(xi.fistscore_fragments.get(0).getView());
        String teamB = texts(xi.fistscore_fragments.get(1).getView());
        assertShows(teamA, "Rohit Sharma", "Virat Kohli", "Jasprit Bumrah");
        assertShows(teamB, "David Warner", "Steve Smith", "Pat Cummins");
        // Each team's page is expected to list only its own players.
        assertFalse(teamA.contains("David Warner") || teamB.contains("Rohit Sharma"));

        tab(detail, R.id.navigation_stats);
        TabLayout stats = detail.findViewById(R.id.sliding_tabs);
        assertEquals(3, stats.getTabCount());
        assertEquals("Best Bowler", stats.getTabAt(1).getText());
        assertShows(texts(detail), "India vs Australia, 1st T20 | Top Batsman | Best Bowler | Partnership");
        SectionsPagerAdapter pages = (SectionsPagerAdapter) ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.viewPager)).getAdapter();
        // The bowler page renders HTML in a WebView, so its content is read from the last
        // loadDataWithBaseURL call rather than from text views.
        WebView page = pages.getItem(1).getView().findViewById(R.id.webView);
        assertShows(shadowOf(page).getLastLoadDataWithBaseURL().data, "<b>Pat Cummins</b> 3.3-0-28-1");
    }

    @Test
    public void resultMatchOpensOnPlayingXiWithoutLiveLineAndSplitsOddsByInnings() throws Exception {
        MatchDetailActivity detail = detail("2001", "Result", "India vs England, 2nd ODI", "ODI");
        BottomNavigationView nav = detail.findViewById(R.id.bottom_navigation);
        // A Result match has no home item in the bottom menu and opens on the playing XI tab.
        assertNull(nav.getMenu().findItem(R.id.navigation_home));
        assertEquals(R.id.navigation_playing11, nav.getSelectedItemId());
        assertShows(texts(detail), "India | England", "Rohit Sharma", "Joe Root");

        tab(detail, R.id.navigation_odds);
        MatchOddsFragment odds = (MatchOddsFragment) detail.getSupportFragmentManager().findFragmentByTag("OddsFragment");
        String first = texts(odds.fistscore_fragments.get(0).getView());
        String second = texts(odds.fistscore_fragments.get(1).getView());
        // Rows read over, score and rate. The first innings page must hold only first-innings
        // rows, and the second page only second-innings rows.
        assertShows(first, "10 | 58/0 | 1.65", "50 | 289/7 | 1.45");
        assertShows(second, "10 | 49/2 | 1.40", "47.2 | 244 | 1.01");
        assertFalse(first.contains("49/2") || second.contains("58/0"));
    }

    @Test
    public void testMatchGroupsPlayersByInningsUnderHeadingsThatToggle() throws Exception {
        // A Test match gets a fragment tagged TestPlayingXiFragment, grouping players by innings
        // in an expandable list.
        MatchDetailActivity detail = detail("2003", "Result", "India vs Australia, 1st Test", "Test");
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("TestPlayingXiFragment"));
        tab(detail, R.id.navigation_playing11);
        View list = detail.findViewById(R.id.expandableView);
        // A trailing " |" is added so the last row, which has nothing after it, still matches a
        // pattern ending in " |".
        assertShows(texts(list) + " |", "India (1st Innings) |  ( 320 )", "India (2nd Innings) |  ( 190 )",
                "Australia (1st Innings) |  ( 285 )", "Australia (2nd Innings) |  ( 226/3 )",
                "Rohit Sharma | 120 | 210 | 14 | 2 | 57.1 |", "Jasprit Bumrah | 9 | 15 | 1 | 0 | 60 |",
                "Rohit Sharma | 35 | 60 | 4 | 0 | 58.3 |", "Pat Cummins | 0 | 0 | 0 | 0 | 0.00 |");

        // Searches the list's rows for the second-innings heading; if several matched, the last
        // one found would be kept.
        View heading = null;
        ViewGroup rows = (ViewGroup) ((ViewGroup) list).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("India (2nd Innings)")) {
                heading = rows.getChildAt(i);
            }
        }
        ImageView icon = heading.findViewById(R.id.toggleIcon);
        // The first click collapses that group: its rows leave, the other innings stays, and the
        // icon switches to expand_less. The second click brings them back with expand_more.
        heading.performClick();
        assertFalse(texts(list).contains("Rohit Sharma | 35 |"));
        assertShows(texts(list), "India (2nd Innings)", "Rohit Sharma | 120 |");
        assertEquals(R.drawable.ic_expand_less, shadowOf(icon.getDrawable()).getCreatedFromResId());
        heading.performClick();
        assertShows(texts(list), "Rohit Sharma | 35 | 60");
        assertEquals(R.drawable.ic_expand_more, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownMatchAndFailedCallShowTheirToasts() throws Exception {
        // Id 9999 is unknown to the server, so both the stats and the odds calls answer with an
        // error that shows api_error.
        MatchDetailActivity detail = detail("9999", "Result", "Unknown", "ODI");
        ShadowToast.reset();
        tab(detail, R.id.navigation_stats);
        assertEquals(detail.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tab(detail, R.id.navigation_odds);
        assertEquals(detail.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());

        // With the server stopped, the call fails outright and the toast becomes inter_conn_weak
        // instead.
        CricketDataServer.stop();
        ShadowToast.reset();
        tab(detail, R.id.navigation_stats);
        assertEquals(detail.getString(R.string.inter_conn_weak), ShadowToast.getTextOfLatestToast());

        // Tabs left before their calls fail: those answers come to detached fragments.
        ShadowToast.reset();
        // executePendingTransactions attaches each fragment at once, so its call starts before the
        // next tab replaces it.
        for (int item : new int[] {R.id.navigation_odds, R.id.navigation_stats, R.id.navigation_playing11}) {
            ((BottomNavigationView) detail.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
            detail.getSupportFragmentManager().executePendingTransactions();
        }
        waitForAnswers();
        // Failures that arrive after their fragment was replaced must still end in the connection
        // toast rather than a crash.
        assertEquals(detail.getString(R.string.inter_conn_weak), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testPlayersStopRefreshingOnErrorAndFailure() throws Exception {
        // A Test match loads players on open, so the api_error toast is already shown and the
        // spinner must have stopped.
        MatchDetailActivity detail = detail("9999", "Result", "Unknown", "Test");
        assertEquals(detail.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        assertFalse(((SwipeRefreshLayout) detail.findViewById(R.id.swipeRefreshLayout)).isRefreshing());

        // A failed call must also stop the spinner, not only an error answer.
        CricketDataServer.stop();
        tab(detail, R.id.navigation_playing11);
        assertEquals(detail.getString(R.string.inter_conn_weak), ShadowToast.getTextOfLatestToast());
        assertFalse(((SwipeRefreshLayout) detail.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }
}
