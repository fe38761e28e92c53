/*
 * Tests the Intertempi, Tracciati and Help screens. open launches the main screen, keeps its
 * controller and activity in fields, and opens the screen that a main-screen button starts, so a
 * test can come back to main and run a lap after changing shares. divide types four shares and
 * presses Dividi; the fifth share is shown, never typed. Checks read the share fields, the sezione
 * keys in MEMORIA, the lap markers and the androidplot series that Tracciati draws.
 */
package prg.simulatorekartprova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.LineAndPointRenderer;
import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SectionsMapHelpTest {

    private ActivityController<? extends Activity> mainScreen;
    private Activity main;

    private Activity open(int button) throws Exception {
        mainScreen = App.launch();
        main = mainScreen.get();
        App.click(main, button);
        return App.open(main).get();
    }

    private static void divide(Activity intertempi, String... shares) {
        int[] ids = {R.id.etxtSezione1, R.id.etxtSezione2, R.id.etxtSezione3, R.id.etxtSezione4};
        // shares must hold at least four values; any beyond four are ignored.
        for (int i = 0; i < ids.length; i++) {
            App.type(intertempi, ids[i], shares[i]);
        }
        App.click(intertempi, R.id.butDividi);
    }

    @Test
    public void intertempiShowsTheStoredShares() throws Exception {
        Activity intertempi = open(R.id.butIntertempi);

        assertEquals("20", App.text(intertempi, R.id.etxtSezione1));
        assertEquals("20", App.text(intertempi, R.id.etxtSezione4));
        assertEquals("20", App.text(intertempi, R.id.txtSezione5));
        assertEquals("Sezione 1 (%)", App.text(intertempi, R.id.txtTitSezione1));
        assertEquals("Dividi pista", App.text(intertempi, R.id.butDividi));
    }

    @Test
    public void dividiSavesTheSharesAndTheNextLapSplitsThere() throws Exception {
        Activity intertempi = open(R.id.butIntertempi);

        divide(intertempi, "10", "30", "20", "20");
        // The fifth share is what the four typed shares leave of 100: 100 − 10 − 30 − 20 − 20 =
        // 20.
        assertEquals("20", App.text(intertempi, R.id.txtSezione5));
        assertEquals("20", App.memoria().getString("sezione5", ""));
        App.comeBack(mainScreen);
        App.lap(main);

        assertEquals("10", App.memoria().getString("sezione1", ""));
        // Only the first marker moves, from 52 to 27; the running totals after sections 2 to 4 are
        // 40, 60 and 80 as with the defaults, so the other markers stay at 117 182 266 354.
        assertEquals("27 117 182 266 354", App.markers());
    }

    @Test
    public void invalidOrEmptySharesSaveNothing() throws Exception {
        Activity intertempi = open(R.id.butIntertempi);

        // These shares total 99, leaving 1 for section five.
        divide(intertempi, "50", "30", "10", "9");
        assertEquals("Valori non validi", ShadowToast.getTextOfLatestToast());
        // 99999999999 lies beyond the int range and gets the same refusal.
        divide(intertempi, "99999999999", "20", "20", "20");
        assertEquals("Valori non validi", ShadowToast.getTextOfLatestToast());
        divide(intertempi, "10", "", "20", "20");
        assertEquals("Campo vuoto", ShadowToast.getTextOfLatestToast());

        assertFalse(App.memoria().contains("sezione1"));
        // After the three refusals, nothing has been written and the fifth share still shows 20.
        assertEquals("20", App.text(intertempi, R.id.txtSezione5));
    }

    @Test
    public void intertempiSpeaksEnglishWhenChosen() throws Exception {
        App.memoria().edit().putString("lingua", "ENG").commit();
        Activity intertempi = open(R.id.butIntertempi);

        assertEquals("Section 5 (%)", App.text(intertempi, R.id.txtTitSezione5));
        assertEquals("Divide trail", App.text(intertempi, R.id.butDividi));
        divide(intertempi, "1", "30", "20", "20");
        assertEquals("Invalid values", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intertempiHelpExplainsTheSections() throws Exception {
        Activity intertempi = open(R.id.butIntertempi);

        App.click(intertempi, R.id.butHelpIntertempi);

        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Viene divisa la pista in 5 sezioni."));
    }

    @Test
    public void tracciatiDrawsTheSectionsAtTheLastLapsMarkers() throws Exception {
        // Only the first two shares are stored; the others keep their defaults.
        App.memoria().edit().putString("sezione1", "10").putString("sezione2", "30").commit();
        main = App.launch().get();
        App.lap(main);
        App.click(main, R.id.butTracciati);
        XYPlot map = App.open(main).get().findViewById(R.id.mySimpleXYPlotMappa);

        assertEquals("Lonato (senso orario)", map.getTitle());
        List<XYSeries> lines = map.getSeriesListForRenderer(LineAndPointRenderer.class);
        // The first five sizes are the gaps between 0, 27, 117, 182, 266 and 354, which are 27,
        // 90, 65, 84 and 88; colours alternate blue and red, and a sixth, green series of 4 points
        // follows.
        int[] sizes = {27, 90, 65, 84, 88, 4};
        int blue = Color.rgb(0, 0, 200), red = Color.rgb(200, 0, 0), green = Color.rgb(0, 200, 0);
        int[] colours = {blue, red, blue, red, blue, green};
        for (int i = 0; i < sizes.length; i++) {
            XYSeries line = lines.get(i);
            assertEquals(sizes[i], line.size());
            LineAndPointFormatter format = (LineAndPointFormatter) map.getFormatter(line, LineAndPointRenderer.class);
            assertEquals(colours[i], format.getLinePaint().getColor());
        }
        map.calculateMinMaxVals();
        assertEquals(-142.07, map.getCalculatedMinX().doubleValue(), 0.01);
        assertEquals(142.07, map.getCalculatedMaxY().doubleValue(), 0.01);
    }

    @Test
    public void databaseMenuItemDoesNothing() throws Exception {
        Activity tracciati = open(R.id.butTracciati);
        RoboMenu menu = new RoboMenu(tracciati);
        tracciati.onCreateOptionsMenu(menu);

        assertEquals(1, menu.size());
        // The item is consumed, returning true, yet it starts nothing and the screen stays open.
        assertTrue(tracciati.onOptionsItemSelected(menu.findMenuItem("Database")));
        assertNull(shadowOf(tracciati).getNextStartedActivity());
        assertFalse(tracciati.isFinishing());
    }

    @Test
    public void helpShowsTheTextInTheStoredLanguage() throws Exception {
        main = App.launch().get();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);

        main.onOptionsItemSelected(menu.findMenuItem("Help"));
        String italian = App.text(App.open(main).get(), R.id.textHelp);
        // English is chosen on main before the second Help opens, so the two Help screens are
        // built from different stored languages.
        main.onOptionsItemSelected(((RoboMenu) menu.findMenuItem("Language").getSubMenu()).findMenuItem("ENGLISH"));
        main.onOptionsItemSelected(menu.findMenuItem("Help"));
        String english = App.text(App.open(main).get(), R.id.textHelp);

        assertTrue(italian.contains("Tutti i diritti riservati."));
        assertTrue(english.contains("All rights reserved."));
    }
}
