/*
 * Tests the launcher screen, SimulatoreKartProva, by running whole simulated laps and by using its
 * buttons, menu and dialogs. Lap tests wait for the worker thread through App.lap. pressAt instead
 * uses reflection to replace the activity's private progress bar with one whose setProgress
 * blocks, so a second button press lands at a known point in the lap. Expected times, splits and
 * markers assume nothing stored beforehand, and they are checked in the log, the time field, the
 * MEMORIA markers and the map that Tracciati draws.
 */
package prg.simulatorekartprova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import com.androidplot.xy.LineAndPointRenderer;
import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void opensWithItalianLabelsAndTheProToast() throws Exception {
        Activity main = App.launch().get();

        assertEquals("Risultati", App.text(main, R.id.butRisultati));
        assertEquals("Tracciati", App.text(main, R.id.butTracciati));
        assertEquals("Intertempi", App.text(main, R.id.butIntertempi));
        assertEquals("Seguimi", App.text(main, R.id.butSeguimi));
        assertTrue(ShadowToast.showedToast("Download PRO"));
        // A first launch with no stored vota shows no rating dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startRunsAWholeLapAndSavesTheSplitMarkers() throws Exception {
        Activity main = App.launch().get();

        App.lap(main);

        assertTrue(App.text(main, R.id.txtLog).contains("Simulazione avviata"));
        assertEquals(100, ((ProgressBar) main.findViewById(R.id.progressBar1)).getProgress());
        // These are the section ends saved by the lap; the map tests show the first section drawn
        // with as many points as marker0.
        assertEquals("52 117 182 266 354", App.markers());

        // Start again while a run is going: the run ends and a whole lap runs in its place.
        pressAt(main, 30, R.id.butStart);
        assertEquals("59.38 s", App.text(main, R.id.txtTempo));
        String log = App.text(main, R.id.txtLog);
        // The splits add up to the total: 16.07 + 8.71 + 8.38 + 12.11 + 14.11 = 59.38.
        assertTrue(log, log.endsWith("Intertempi:\n16.07 8.71 8.38 12.11 14.11\ntempoTotale = 59.38 s\n"));
        assertEquals("52 117 182 266 354", App.markers());
    }

    /**
     * Start, and press {@code button} while the worker waits at {@code percent} of the lap; a
     * worker that the press waits for goes on after a second.
     */
    private static void pressAt(Activity main, int percent, int button) throws Exception {
        // held is released when the worker reaches the percentage, and stopped is released by the
        // test after its press.
        CountDownLatch held = new CountDownLatch(1), stopped = new CountDownLatch(1);
        ProgressBar bar = new ProgressBar(main) {
            @Override
            public synchronized void setProgress(int value) {
                // The getCount check makes only the first crossing wait; later setProgress calls
                // go straight through.
                if (value >= percent && held.getCount() > 0) {
                    held.countDown();
                    try {
                        // The result of await is ignored: released or timed out, the worker goes
                        // on to set the progress.
                        stopped.await(1, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                super.setProgress(value);
            }
        };
        // The name must match the private field in SimulatoreKartProva; otherwise getDeclaredField
        // throws NoSuchFieldException.
        Field progress = SimulatoreKartProva.class.getDeclaredField("progress");
        progress.setAccessible(true);
        progress.set(main, bar);
        // The copy is taken before the click, so joinWorkers also waits for any worker that the
        // second press starts.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());

        App.click(main, R.id.butStart);
        // Fails the test if no worker reaches the percentage within 60 s.
        assertTrue(held.await(60, TimeUnit.SECONDS));
        App.click(main, button);
        // The worker is released only after the press has been handled, so the button acts while
        // the lap is held part way.
        stopped.countDown();
        App.joinWorkers(before);
        App.click(main, R.id.butRisultati);
    }

    @Test
    public void stopPartWaySavesTheSplitsAndMarkersReachedAndTheMapDrawsThem() throws Exception {
        Activity main = App.launch().get();

        // Stop at 30 % of the lap, past the first split.
        pressAt(main, 30, R.id.butStop);

        // The five splits add up to the time shown, the sections not reached end at the stop.
        assertEquals("19.35 s", App.text(main, R.id.txtTempo));
        String log = App.text(main, R.id.txtLog);
        assertTrue(log, log.contains("Intertempi:\n16.07 0.0 0.0 0.0 3.27\n"));
        // The markers for sections not reached all sit at 79, the point where the stop came.
        assertEquals("52 79 79 79 79", App.markers());
        App.click(main, R.id.butTracciati);
        XYPlot map = App.open(main).get().findViewById(R.id.mySimpleXYPlotMappa);
        List<XYSeries> lines = map.getSeriesListForRenderer(LineAndPointRenderer.class);
        // The first section has 52 points, like marker0; the fifth runs from 79 to 79 and is
        // empty, and drawing must still succeed with it.
        assertEquals(52, lines.get(0).size());
        assertEquals(0, lines.get(4).size());
        map.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void stopAfterAWholeLapLeavesItsResultsAndANextRunStartsWithoutThem() throws Exception {
        Activity main = App.launch().get();
        App.lap(main);

        // The worker has already been joined, so this stop comes after the lap ended.
        App.click(main, R.id.butStop);
        App.click(main, R.id.butRisultati);

        assertEquals("59.38 s", App.text(main, R.id.txtTempo));
        assertTrue(App.text(main, R.id.txtLog).contains("Intertempi:\n16.07 8.71 8.38 12.11 14.11\n"));
        assertEquals("52 117 182 266 354", App.markers());

        // A second run stopped before its first split keeps none of the lap's splits.
        pressAt(main, 10, R.id.butStop);

        assertEquals("11.85 s", App.text(main, R.id.txtTempo));
        String log = App.text(main, R.id.txtLog);
        assertTrue(log, log.endsWith("Intertempi:\n0.0 0.0 0.0 0.0 11.85\ntempoTotale = 11.85 s\n"));
        // All five markers sit at 27, where the second run stopped; none keeps the first lap's
        // values.
        assertEquals("27 27 27 27 27", App.markers());
        App.click(main, R.id.butTracciati);
        assertNotNull(App.open(main).get().findViewById(R.id.mySimpleXYPlotMappa));
    }

    @Test
    public void resultsShowTheLapTimeSplitsAndFinalState() throws Exception {
        Activity main = App.launch().get();
        App.lap(main);

        App.click(main, R.id.butRisultati);

        assertEquals("59.38 s", App.text(main, R.id.txtTempo));
        String log = App.text(main, R.id.txtLog);
        assertTrue(log, log.contains("rapportoPonte = 0.125 Intertempi:\n16.07 8.71 8.38 12.11 14.11\n"));
        assertTrue(log, log.endsWith("tempoTotale = 59.38 s\n"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("accelerazione finale "));
        // Four toasts in all, counting the Download PRO toast shown at launch.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void absBrakesOnStaticFrictionAndChangesTheLap() throws Exception {
        Activity main = App.launch().get();

        App.click(main, R.id.togglebutAbs);
        App.lap(main);
        App.click(main, R.id.butRisultati);

        // ABS makes the same lap take 61.7 s instead of 59.38 s.
        assertEquals("61.7 s", App.text(main, R.id.txtTempo));
    }

    @Test
    public void languageMenuRelabelsTheScreenAndHelpOpensHelp() throws Exception {
        ActivityController<? extends Activity> controller = App.launch();
        Activity main = controller.get();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        RoboMenu language = (RoboMenu) menu.findMenuItem("Language").getSubMenu();

        main.onOptionsItemSelected(language.findMenuItem("ENGLISH"));
        assertEquals("ENG", App.memoria().getString("lingua", ""));
        // The new labels are checked only after the screen comes back, so the relabelling has to
        // happen by then.
        App.comeBack(controller);
        assertEquals("Results", App.text(main, R.id.butRisultati));
        assertEquals("Paths", App.text(main, R.id.butTracciati));
        assertEquals("Split times", App.text(main, R.id.butIntertempi));
        assertEquals("Follow me", App.text(main, R.id.butSeguimi));

        main.onOptionsItemSelected(menu.findMenuItem("Help"));
        assertEquals(Help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ENG", App.memoria().getString("lingua", ""));
    }

    @Test
    public void inputTracciatiAndIntertempiButtonsOpenTheirScreens() throws Exception {
        Activity main = App.launch().get();

        App.click(main, R.id.butInput);
        assertTrue(App.open(main).get() instanceof Input);
        App.click(main, R.id.butTracciati);
        assertTrue(App.open(main).get() instanceof Tracciati);
        App.click(main, R.id.butIntertempi);
        assertTrue(App.open(main).get() instanceof Intertempi);
    }

    @Test
    public void proAndSeguimiOpenTheirWebPages() throws Exception {
        Activity main = App.launch().get();

        App.click(main, R.id.butPro);
        Intent pro = shadowOf(main).getNextStartedActivity();
        App.click(main, R.id.butSeguimi);
        Intent seguimi = shadowOf(main).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, pro.getAction());
        assertEquals("http://market.android.com/details?id=prg.simulatorekart", pro.getDataString());
        assertEquals(Intent.ACTION_VIEW, seguimi.getAction());
        assertTrue(seguimi.getDataString().startsWith("https://plus.google.com/"));
    }

    @Test
    public void exitCountsTheVisitAndCloses() throws Exception {
        Activity main = App.launch().get();

        App.click(main, R.id.butExit);

        // With no stored vota, one exit stores "1".
        assertEquals("1", App.memoria().getString("vota", ""));
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingYesOpensTheMarketAndStopsAskingOnceExitSaves() throws Exception {
        // With this stored count, launch shows the rating dialog.
        App.memoria().edit().putString("vota", "30").commit();
        Activity main = App.launch().get();
        AlertDialog rating = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();

        assertFalse(shadowOf(rating).isCancelable());
        shadowOf(rating).clickOnItem(0);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("http://market.android.com/details?id=prg.simulatorekartprova", market.getDataString());
        App.click(main, R.id.butExit);

        // Choosing the first item and then exiting stores 101, not 31, and a later launch with
        // that value shows no dialog.
        assertEquals("101", App.memoria().getString("vota", ""));
        // reset clears the remembered dialog, so the next check sees only what the new launch
        // shows.
        ShadowAlertDialog.reset();
        App.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratingAfterAsksAgainAtTheNextStart() throws Exception {
        App.memoria().edit().putString("vota", "12").commit();
        Activity main = App.launch().get();

        // The second item, followed by an exit, only raises the count from 12 to 13, and the next
        // launch asks again.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        App.click(main, R.id.butExit);

        assertEquals("13", App.memoria().getString("vota", ""));
        ShadowAlertDialog.reset();
        App.launch();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backKeyDoesNothing() throws Exception {
        Activity main = App.launch().get();

        // Both the down and up events are sent, as a real key press would send them.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertFalse(main.isFinishing());
    }
}
