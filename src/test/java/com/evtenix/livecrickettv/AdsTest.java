/*
 * Checks how the ad SDK settings decide which ads the winner list screen places. Each case writes
 * settings, lets the splash load them through loadSettings, then builds the screen. It counts the
 * children of the banner and native containers, where one child means one placed ad.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.evtenix.livecrickettv.activity.Activity_Winner_List;
import com.evtenix.livecrickettv.myAds.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The ad switches and load places, on a screen that shows both a native and a banner. */
public class AdsTest extends AppTest {

    @Test
    public void switchesAndLoadPlaceDecideTheAds() throws Exception {
        loadSettings();
        Activity shown = Robolectric.buildActivity(Activity_Winner_List.class).create().get();
        assertEquals(1, ads(shown, R.id.banner_container));
        assertEquals(1, ads(shown, R.id.native_container));

        // Only this screen's banner switch is turned off, so the native container still gets its
        // one ad.
        settings("WinnerListActivity_ON_OFF_BannerAds", "off");
        // The first load in this same test filled the list, so it is emptied again before the
        // second load, as startApp does before each test.
        SplashActivity.adModelArrayList.clear();
        loadSettings();
        Activity off = Robolectric.buildActivity(Activity_Winner_List.class).setup().get();
        assertEquals(0, ads(off, R.id.banner_container));
        assertEquals(1, ads(off, R.id.native_container));
    }

    @Test
    public void onResumePlaceShowsTheBannerOnResume() throws Exception {
        settings("BannerAdLoadPlace", "onResume");
        loadSettings();
        // Only create() has run here. With the load place set to onResume, the banner container is
        // still empty until start().resume() runs.
        ActivityController<Activity_Winner_List> screen = Robolectric.buildActivity(Activity_Winner_List.class).create();
        assertEquals(0, ads(screen.get(), R.id.banner_container));
        screen.start().resume();
        assertEquals(1, ads(screen.get(), R.id.banner_container));
    }

    private static int ads(Activity activity, int container) {
        return ((ViewGroup) activity.findViewById(container)).getChildCount();
    }
}
