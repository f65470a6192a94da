/*
 * Drives the app from its launcher intent through up to ten successive activities, saving a
 * picture of each and printing the last one reached. The StubServer address is put into the system
 * property named by ApiClient.BASE_URL_PROPERTY before any activity is built. startFromTheLauncher
 * builds each screen, drains the main looper, draws it to a PNG, then asks runUntilNextActivity
 * for the intent it starts next. StartTest reuses that helper. The server is stopped in finally,
 * so a failing step does not leave it running.
 */
package com.welrato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import api.ApiClient;
import stubserver.StubServer;

/**
 * Starts the app the way Android does, under Robolectric: the stand-in member API server runs, the
 * manifest's launcher activity starts under the manifest's Application, and each activity it goes on
 * to is started in turn. A PNG of every screen shown goes to target/screens/, and the activity
 * reached is printed. Run by README's start command (mvn -B test -Dtest=AppRun), not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    /** How long, in the app's own time, a screen is given to go on to the next one. */
    private static final Duration SCREEN_TIME = Duration.ofSeconds(10);

    @Test
    public void startFromTheLauncher() throws Exception {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, StubServer.start());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            File screens = new File("target/screens");
            screens.mkdirs();
            Activity activity = null;
            // The loop ends when a screen starts nothing within SCREEN_TIME, which makes intent
            // null, or after ten screens, so two activities that keep starting each other cannot
            // loop forever. shown also numbers the files, as in 1-<simple name>.png, 2-<simple
            // name>.png.
            for (int shown = 1; intent != null && shown <= 10; shown++) {
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                System.out.println("Showing " + activity.getClass().getName());
                // Runs the work setup posted to the main looper, such as layout and callbacks, so
                // the screen is drawn in its settled state.
                shadowOf(Looper.getMainLooper()).idle();
                screenshot(activity, new File(screens, shown + "-" + activity.getClass().getSimpleName() + ".png"));
                intent = runUntilNextActivity(activity);
            }
            // activity holds the last screen built; it stays null only when the package has no
            // launch intent.
            System.out.println("Activity reached: " + (activity == null ? "none" : activity.getClass().getName()));
        } finally {
            StubServer.stop();
        }
    }

    /** Lets the app's clock and its network replies run until it starts another activity. */
    static Intent runUntilNextActivity(Activity activity) throws InterruptedException {
        // With 250 ms steps, at most 40 checks fit in the 10 s SCREEN_TIME; if none finds a
        // started activity the method returns null, and callers must handle that.
        Duration step = Duration.ofMillis(250);
        for (Duration spent = Duration.ZERO; spent.compareTo(SCREEN_TIME) < 0; spent = spent.plus(step)) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            // A start made through the activity's context is recorded on the activity's shadow,
            // and one made through the application context on the application's shadow, so both
            // are polled.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            // The short real-time sleep lets replies produced on other threads reach the main
            // looper before the next idle step.
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Draws the window's decor view into an ARGB_8888 bitmap and writes it as a PNG. Math.max(1,
     * …) keeps the bitmap at least 1×1, because an unmeasured view reports width or height 0 and a
     * bitmap cannot be created with a zero size.
     */
    private static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
