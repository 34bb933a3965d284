/*
 * Checks the main screen's navigation. start() follows the splash to Activity_Main, and each tile
 * is clicked with its started intent compared against the expected activity. The Qureka button is
 * then clicked on three screens, each expected to open the same address taken from the settings.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evtenix.livecrickettv.activity.Activity_Main;
import com.evtenix.livecrickettv.activity.Activity_Point_List;
import com.evtenix.livecrickettv.activity.Activity_Recent_Match_Main;
import com.evtenix.livecrickettv.activity.Activity_Records_Match;
import com.evtenix.livecrickettv.activity.Activity_Schedule;
import com.evtenix.livecrickettv.activity.Activity_Venues;
import com.evtenix.livecrickettv.activity.Activity_Winner_List;
import com.evtenix.livecrickettv.activity.LiveScoreActivity;

import org.junit.Test;

public class MainScreenTest extends AppTest {

    @Test
    public void eachTileOpensItsScreenAndQurekaOpensTheSettingsUrlFromEachScreen() throws Exception {
        // The address is set through the settings before start, so every screen below must read it
        // from the loaded settings.
        settings("qureka_url", "http://127.0.0.1:18765/qureka?from=main");
        Activity main = start();
        assertEquals(Activity_Main.class, main.getClass());
        // Two tiles, btn_scheduale and btn_team, lead to the same schedule screen, and live_scrore
        // leads to LiveScoreActivity rather than the recent matches screen.
        Object[][] tiles = {
                {R.id.btn_scheduale, Activity_Schedule.class}, {R.id.btn_team, Activity_Schedule.class},
                {R.id.btn_livescore, Activity_Recent_Match_Main.class}, {R.id.live_scrore, LiveScoreActivity.class},
                {R.id.btn_winner, Activity_Winner_List.class}, {R.id.btn_point, Activity_Point_List.class},
                {R.id.btn_venue, Activity_Venues.class}, {R.id.btn_record, Activity_Records_Match.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            Intent sent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), sent.getComponent().getClassName());
        }

        // Main is reused after the tile clicks; its queue of started intents has been drained by
        // then, so each read sees only the Qureka intent.
        for (Activity screen : new Activity[]{main, open(Activity_Recent_Match_Main.class), open(Activity_Venues.class)}) {
            screen.findViewById(R.id.btn_qureka1).performClick();
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals("http://127.0.0.1:18765/qureka?from=main", sent.getDataString());
        }
    }
}
