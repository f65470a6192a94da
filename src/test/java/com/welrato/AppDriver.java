package com.welrato;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.views.LoginEditText;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;
import stubserver.StubServer;

/**
 * Drives the app from its launcher as a user would, for the job tests: the stand-in server runs,
 * screens follow one another as the app starts them, and taps and typing go to the real views.
 */
public final class AppDriver {

    /** How long, in the app's own time, a screen is given to start the next one. */
    private static final Duration SCREEN_TIME = Duration.ofSeconds(10);

    private AppDriver() {
    }

    /** Starts the stand-in server and points the app at it. */
    public static void startServer() {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, StubServer.start());
    }

    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** Starts the manifest's launcher activity, as Android does. */
    public static Activity launch() throws Exception {
        forgetFileProviderRoots();
        destroyEarlierScreens();
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** FileProvider keeps the roots of the first test's files directory; each test has its own. */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Robolectric leaves an earlier test's screens alive, where a late reply from the server would
     * still reach them; Android destroys them.
     */
    private static void destroyEarlierScreens() {
        for (ActivityController<? extends Activity> screen : STARTED) {
            try {
                screen.destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and torn down by the app itself
            }
        }
        STARTED.clear();
    }

    private static final java.util.List<ActivityController<? extends Activity>> STARTED = new java.util.ArrayList<>();

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        STARTED.add(screen);
        return screen.setup().get();
    }

    /** Recreates a started activity as Android does after a rotation; returns the new one. */
    public static Activity recreate(Activity activity) {
        for (ActivityController<? extends Activity> screen : STARTED) {
            if (screen.get() == activity) {
                return screen.recreate().get();
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " was not started here");
    }

    /** Runs the app's clock and network until it starts another activity; null if none comes. */
    public static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        Duration step = Duration.ofMillis(250);
        for (Duration spent = Duration.ZERO; spent.compareTo(SCREEN_TIME) < 0; spent = spent.plus(step)) {
            idle(step);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Starts the activity the current one goes on to. */
    public static Activity next(Activity activity) throws Exception {
        Intent intent = nextStartedActivity(activity);
        assertNotNull("no screen followed " + activity.getClass().getSimpleName(), intent);
        return start(intent);
    }

    /** Lets the app's clock run for a while, with time for replies from the server to arrive. */
    public static void idle(Duration duration) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits, in real time, for replies from the server to be handled: at least a moment, then until
     * no member API call is under way and none was started by the replies handled last.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            idle(Duration.ofMillis(100));
        }
        long deadline = System.nanoTime() + SCREEN_TIME.toNanos();
        while (System.nanoTime() < deadline) {
            boolean quiet = callsUnderWay() == 0;
            idle(Duration.ofMillis(100));
            if (quiet && callsUnderWay() == 0) {
                return;
            }
        }
    }

    private static int callsUnderWay() {
        try {
            java.lang.reflect.Field retrofit = ApiClient.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(ApiClient.getInstance()))
                    .callFactory()).dispatcher();
            return calls.runningCallsCount() + calls.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    /** Draws one frame of the window, as Android does for a member: what slides or scrolls moves on. */
    private static void drawFrame(View root) {
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) { // the frame's time, which a window sets before it draws
            org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
        }
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Taps a view a member can reach, then lets replies arrive. */
    public static void tap(View view) throws InterruptedException {
        press(view);
        settle();
        for (int frame = 0; frame < 10 && view.isAttachedToWindow(); frame++) {
            drawFrame(view.getRootView()); // what the tap set moving runs its course
        }
    }

    /** Taps a view a member can reach, and only that: nothing runs after the click. */
    public static void press(View view) {
        reachable(view).performClick();
    }

    /**
     * Fails unless a member can see and touch the view: attached to a window, it and its ancestors
     * shown, of some size, and inside its window, a scroll view above it first scrolling it there.
     */
    public static View reachable(View view) {
        assertNotNull("no view to tap", view);
        String name = view.toString();
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noName) {
            // a view the code made, with no id or one of its own
        }
        for (int frame = 0; frame < 5 && (!view.isAttachedToWindow() || view.getRootView().isLayoutRequested()); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); // the next frame lays the window out
        }
        if (!view.isAttachedToWindow()) throw new AssertionError(name + " is on no screen");
        for (int frame = 0; frame < 40 && !view.isShown(); frame++) {
            drawFrame(view.getRootView()); // what an animation shows at its end
        }
        if (!view.isShown()) throw new AssertionError(name + " is hidden");
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " has no size");
        android.graphics.Rect seen = new android.graphics.Rect();
        View root = view.getRootView();
        if (!view.getGlobalVisibleRect(seen) || seen.width() < view.getWidth() || seen.height() < view.getHeight()) {
            // a page sliding in moves as frames are drawn, which Robolectric does not do by itself
            for (int frame = 0; frame < 40 && !view.getGlobalVisibleRect(seen); frame++) {
                drawFrame(root);
            }
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " lies outside the screen, where nothing scrolls it in");
        }
        return view;
    }

    public static void type(Activity activity, int loginEditTextId, String text) {
        ((LoginEditText) activity.findViewById(loginEditTextId)).setText(text);
    }

    /**
     * From the launcher on a new install: keeps the language offered first, then signs in from the
     * landing with the member's id and password; returns the screen sign-in leads to, its replies in.
     */
    public static Activity signIn(String memberId, String password) throws Exception {
        Activity languages = next(launch());
        tap(languages, R.id.tv_next);
        Activity landing = next(languages);
        tap(landing, R.id.tv_pre_sign_in);
        Activity login = next(landing);
        type(login, R.id.login_member_id, memberId);
        type(login, R.id.login_password, password);
        tap(login, R.id.tv_sign_in);
        Activity home = next(login);
        settle();
        return home;
    }

    /** Opens a screen from the navigation drawer of the current screen, as a tap on its row does. */
    public static Activity fromDrawer(Activity activity, com.welrato.models.NavigationItemEnum item) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = openDrawer(activity);
        int position = ((adapter.NavigationDrawerAdapter) rows.getAdapter()).indexOfItem(item);
        assertNotNull("no drawer row " + item, position < 0 ? null : item);
        rows.scrollToPosition(position);
        idle(Duration.ofMillis(50));
        tap(rows.findViewHolderForAdapterPosition(position).itemView);
        return next(activity);
    }

    /** Opens the navigation drawer with the screen's menu button; returns its rows. */
    public static RecyclerView openDrawer(Activity activity) throws InterruptedException {
        tap(activity, R.id.menu);
        View drawer = activity.findViewById(R.id.navigation_drawer_view);
        for (int frame = 0; frame < 60 && (!drawer.isShown() || drawer.getLeft() < 0); frame++) {
            drawFrame(activity.getWindow().getDecorView()); // the drawer slides in
        }
        return activity.findViewById(R.id.rv_navigation);
    }

    /**
     * The row of a list (or the view) that shows this text, searching the views under parent; a list
     * is scrolled down, then up, as a member looks through it.
     */
    public static View row(View parent, String text) {
        View found = shownRow(parent, text);
        if (found == null && parent instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) parent;
            for (int way : new int[] {1, -1}) {
                while (found == null && list.canScrollVertically(way)) {
                    list.scrollBy(0, way * Math.max(1, list.getHeight() / 2));
                    found = shownRow(parent, text);
                }
            }
        }
        return found;
    }

    private static View shownRow(View parent, String text) {
        if (parent instanceof TextView && ((TextView) parent).getText().toString().contains(text)) return parent;
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = shownRow(((ViewGroup) parent).getChildAt(i), text);
                if (found != null) return parent instanceof RecyclerView ? ((ViewGroup) parent).getChildAt(i) : found;
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first fragment of this type in the activity, child fragments included. */
    public static Fragment fragment(Activity activity, Class<?> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    public static Fragment fragment(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            Fragment found = type.isInstance(f) ? f : fragment(f.getChildFragmentManager().getFragments(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The page a web view was given, read from the app's assets. */
    public static Document page(Activity activity, String url) throws IOException {
        try (InputStream in = activity.getAssets().open(Uri.parse(url).getPath().substring("/android_asset/".length()))) {
            return Jsoup.parse(in, "UTF-8", url);
        }
    }
}
