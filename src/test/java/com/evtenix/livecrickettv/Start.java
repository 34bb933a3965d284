package com.evtenix.livecrickettv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.myAds.SplashActivity;

import cricketserver.CricketDataServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric, its host here. Starts the cricket data stand-in,
 * launches the launcher activity and creates each activity that a screen starts, as Android
 * would; prints every screen reached (activity and visible texts) and saves it as a PNG under
 * target/screens. -Dtaps=id,id#row,... taps those views in turn, as a person would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    static {
        // As on a device, where Retrofit then hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Numbers the PNG files in the order the screens were reached: 01-, 02-, and so on.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        // Started before the splash screen so that its first requests get answers.
        CricketDataServer.start();
        Activity activity = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // With no taps the property is "", which splits into one empty entry that is skipped. A
        // gap such as "a,,b" is skipped the same way.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            // "id#row" taps that row of the RecyclerView with this id, and a plain "id" clicks the
            // view. Example: recyclerMatches#1 taps the second row.
            String[] part = tap.split("#");
            View view = activity.findViewById(activity.getResources().getIdentifier(part[0], "id", activity.getPackageName()));
            if (part.length > 1) {
                tapRow((RecyclerView) view, Integer.parseInt(part[1]));
            } else {
                view.performClick();
            }
            System.out.println("tapped " + tap);
            // Follows any screen the tap started, so the next tap looks in the newest activity.
            activity = follow(activity);
        }
    }

    /** Taps a list row with a touch down and up, as a finger would. */
    static void tapRow(RecyclerView list, int row) {
        // findViewByPosition gives null for a row that is not laid out, so only rows on screen can
        // be tapped.
        View item = list.getLayoutManager().findViewByPosition(row);
        // Centre of the row in the list's own coordinates, which is what dispatchTouchEvent on the
        // list expects.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down, well short of a long press, so it counts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the touch handling posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows each screen that the given one leads to, and returns the last. */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            waitForAnswers();
            show(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component, such as a view action for a URL, cannot be built into
            // an activity here. It is printed and following stops.
            if (next == null || next.getComponent() == null) {
                if (next != null) {
                    System.out.println("sent intent: " + next);
                }
                return activity;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, as a launch on a device would.
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Runs the main looper until network answers have arrived: a bounded wait. */
    static void waitForAnswers() throws InterruptedException {
        // 30 rounds of 50 ms, about 1.5 s in all. After that the caller goes on whether or not the
        // answers came.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + ":" + texts);
        // Measured and laid out again at a fixed 1080x1920 pixels, so every PNG has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collect(View view, StringBuilder texts) {
        // isShown also checks the parents, so a hidden view and everything under it are skipped
        // and the print holds only what is on screen.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped so that they add no bare separators.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
