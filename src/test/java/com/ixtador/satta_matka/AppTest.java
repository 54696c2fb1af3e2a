package com.ixtador.satta_matka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Base of the app's tests: one backend stand-in per run, replies delivered on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A snackbar left current by an earlier test would hold back this test's first one.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        if (backend != null) return;
        // On a phone Retrofit hands replies to the main thread; it does so when it sees the Android VM.
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        backend = Backend.start(0);
        System.setProperty("satta.server", backend.url());
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the activity to start another screen and returns that intent. */
    protected static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String awaitToast() {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in through the SignIn screen; the reply stores the session token and opens SecurityPin. */
    protected static void signIn(String mobile, String password) {
        com.ixtador.satta_matka.activity.SignIn signIn = open(com.ixtador.satta_matka.activity.SignIn.class);
        type(signIn, ViewIds.rrrrr_phone_num_rrrrr, mobile);
        type(signIn, ViewIds.rrrrr_in_pass_rrrrr, password);
        click(signIn, ViewIds.hcstringpre_sign_in2_posthcstring);
        awaitStarted(signIn);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    /**
     * Text of the snackbar shown last in the activity. The snackbar is then let leave: one still current
     * only queues the next, which the library holds weakly, so a garbage collection would lose it.
     */
    protected static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(activity.getWindow().getDecorView()));
        String text = null;
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.getId() == com.google.android.material.R.id.snackbar_text) text = ((TextView) view).getText().toString();
            if (view instanceof android.view.ViewGroup group) {
                for (int i = 0; i < group.getChildCount(); i++) views.add(group.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return text;
    }

    /** Pulls the SwipeRefreshLayout: runs the refresh listener the screen set on it. */
    protected static void pull(Activity activity, int id) {
        try {
            java.lang.reflect.Field field = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field.get(activity.findViewById(id))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out on a large screen and returns the row shown at that position. */
    protected static View listRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Clicks the view (in the activity's window) whose text is exactly this, e.g. a button without an id. */
    protected static void clickText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        found.get(0).performClick();
    }

    /** Presses SecurityPin's keypad keys for the digits of pin. */
    protected static void enterPin(Activity securityPin, String pin) {
        int[] keys = {ViewIds.hcstringpre_digit_0_posthcstring, ViewIds.hcstringpre_digit_1_posthcstring,
                ViewIds.hcstringpre_digit_2_posthcstring, ViewIds.hcstringpre_digit_3_posthcstring,
                ViewIds.hcstringpre_digit_4_posthcstring, ViewIds.hcstringpre_digit_5_posthcstring,
                ViewIds.hcstringpre_digit_6_posthcstring, ViewIds.hcstringpre_digit_7_posthcstring,
                ViewIds.hcstringpre_digit_8_posthcstring, ViewIds.hcstringpre_digit_9_posthcstring};
        for (char c : pin.toCharArray()) click(securityPin, keys[c - '0']);
    }
}
