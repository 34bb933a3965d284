/*
 * Checks that opening the main screen starts ClearFromRecentService. The service is then built
 * from the captured intent and given a start command. When the task is removed, it must set
 * "isFirstRun" to true in the "MY_PREFS" preferences and then stop itself.
 */
package com.evtenix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evtenix.livecrickettv.activity.Activity_Main;
import com.evtenix.livecrickettv.others.ClearFromRecentService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The service that Main starts to notice the task being swiped away. */
public class ServiceTest extends AppTest {

    @Test
    public void mainStartsTheServiceThatMarksTheNextRunFirst() throws Exception {
        loadSettings();
        Activity_Main main = open(Activity_Main.class);
        // The intent is captured rather than run, which is why the service is built from it by
        // hand below.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ClearFromRecentService.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) passes flags 0 and start id 1, so onStartCommand runs as it would on
        // a device before any task removal.
        ClearFromRecentService service = Robolectric.buildService(ClearFromRecentService.class, started).create().startCommand(0, 1).get();
        service.onTaskRemoved(new Intent(main, Activity_Main.class));
        // The default is false, so the assertion passes only if the service actually wrote true.
        assertTrue(main.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getBoolean("isFirstRun", false));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
