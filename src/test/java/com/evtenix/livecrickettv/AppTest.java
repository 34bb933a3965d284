package com.evtenix.livecrickettv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.pesonal.adsdk.AppManage;

import cricketserver.CricketDataServer;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as it joins itself: the cricket data stand-in on this machine, the ad SDK
 * stand-in's settings (a test's own changes through adsdk.settings), activities built from the
 * intents that the screens send.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        // As on a device, where Retrofit then hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startApp() {
        // Each test starts the server, because some tests stop it partway through.
        CricketDataServer.start();
        // Drops a file left by an earlier test, so each test starts from the default settings.
        System.clearProperty("adsdk.settings");
        // The ad list is static and would otherwise carry ads from one test into the next.
        SplashActivity.adModelArrayList.clear();
        AppManage.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Uses the default settings with these changes: pairs of key and value; a key of extra_data
     * is written there, any other at the top.
     */
    protected static void settings(String... changes) throws Exception {
        InputStream in = AppTest.class.getClassLoader().getResourceAsStream("adsdk_settings.json");
        // The \A delimiter makes next() return the whole resource as one token.
        JSONObject settings = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        for (int i = 0; i < changes.length; i += 2) {
            // A key that already exists in extra_data is replaced there. Any other key, new or
            // old, goes at the top level.
            JSONObject target = settings.getJSONObject("extra_data").has(changes[i]) ? settings.getJSONObject("extra_data") : settings;
            // Changes come in pairs; an odd count throws ArrayIndexOutOfBoundsException on the
            // missing value.
            target.put(changes[i], changes[i + 1]);
        }
        File file = File.createTempFile("adsdk", ".json");
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            out.write(settings.toString());
        }
        // Only the path is set; the settings are read from this file, which is deleted when the
        // JVM exits.
        System.setProperty("adsdk.settings", file.getPath());
    }

    /** Starts the app from its launcher activity and returns the screen that it opens. */
    protected static Activity start() throws Exception {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Loads the settings as the splash does, without leaving the test's own screen. */
    protected static void loadSettings() throws Exception {
        // The splash starts the next screen itself. Draining those intents keeps them from being
        // picked up by a test's later getNextStartedActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    protected static <T extends Activity> T open(Class<T> type) throws Exception {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Waits for the server's answers so the screen shows them before the test reads it.
        waitForAnswers();
        return activity;
    }

    /** Builds the activity that the given one started last, or returns null. */
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The screen is built from the sent intent itself, so its extras reach the new activity.
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Runs the main looper until network answers have arrived: a bounded wait. */
    protected static void waitForAnswers() throws InterruptedException {
        Start.waitForAnswers();
    }

    /** The texts shown on the activity's screen, joined by " | ". */
    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under a view, joined by " | ". */
    protected static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        Start.collect(view, texts);
        return texts.toString();
    }
}
