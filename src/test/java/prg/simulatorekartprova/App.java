/*
 * Drives the app under Robolectric through its real screens. launch builds the activity named by
 * the package's launch intent, and open builds whichever activity the last click queued; both go
 * through start, which resolves the intent's class by name and runs setup. click and joinWorkers
 * drain the main looper afterwards, so work posted to the UI thread has run before a test reads
 * views. lap and joinWorkers need a thread snapshot taken before the start click, because only
 * threads absent from it are joined. The remaining helpers read and write views and the MEMORIA
 * preferences that the screens share.
 */
package prg.simulatorekartprova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user does: from the launcher, through buttons and the screens they open. */
final class App {

    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Opens the screen that the last click on {@code from} started. */
    static ActivityController<? extends Activity> open(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened only once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The intent names the screen only as a string, so the class is loaded by name; asSubclass
        // throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup carries the activity through create, start, post-create, resume and visible, so
        // its views are laid out and usable.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The user comes back to a screen that another one covered. */
    static void comeBack(ActivityController<? extends Activity> screen) {
        // These calls follow the lifecycle of a covered activity that returns, so whatever the
        // screen does on restart and resume runs as it would on a device.
        screen.pause().stop().restart().start().resume();
    }

    /** Start, then wait for the simulation's worker thread to end. */
    static void lap(Activity main) throws InterruptedException {
        // The copy must be taken before the click; any thread the click starts is then new
        // relative to it.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        click(main, R.id.butStart);
        joinWorkers(before);
    }

    /** The simulation's worker threads started since {@code before}. */
    static List<Thread> workers(Set<Thread> before) {
        List<Thread> workers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The name filter keeps threads whose class lies in a prg package and drops other new
            // threads; a plain java.lang.Thread would not match even if it ran app code.
            if (!before.contains(thread) && thread.getClass().getName().startsWith("prg.")) {
                workers.add(thread);
            }
        }
        return workers;
    }

    static void joinWorkers(Set<Thread> before) throws InterruptedException {
        for (Thread worker : workers(before)) {
            // Each join waits at most 60 s; a worker that is still running after that is left
            // alone, and the test goes on.
            worker.join(60000);
        }
        // Idling afterwards runs whatever the workers posted to the main thread before assertions
        // read the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    static SharedPreferences memoria() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MEMORIA", Context.MODE_PRIVATE);
    }

    static String markers() {
        SharedPreferences memoria = memoria();
        // The five markers are joined with single spaces; a missing key reads as an empty string,
        // so five missing keys give four spaces.
        return memoria.getString("marker0", "") + " " + memoria.getString("marker1", "") + " "
                + memoria.getString("marker2", "") + " " + memoria.getString("marker3", "") + " "
                + memoria.getString("marker4", "");
    }
}
