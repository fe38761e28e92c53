/*
 * Tests the Input screen, opened from the main screen, and the Cambio screen, opened from Input,
 * always by clicking the buttons a user would. openInput keeps the main controller in a field so a
 * test can later bring main back and run a lap with the saved values. openCambio needs the Input
 * activity because the start intent is queued on it. Assertions read view texts, toasts, dialogs
 * and the MEMORIA preferences, which Robolectric gives each test fresh.
 */
package prg.simulatorekartprova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputCambioTest {

    /**
     * Set only by openInput and null otherwise, so a test that uses comeBack(main) or lap must
     * call openInput first.
     */
    private ActivityController<? extends Activity> main;

    private ActivityController<? extends Activity> openInput() throws Exception {
        main = App.launch();
        App.click(main.get(), R.id.butInput);
        return App.open(main.get());
    }

    private ActivityController<? extends Activity> openCambio(Activity input) throws Exception {
        App.click(input, R.id.butRapporti);
        return App.open(input);
    }

    @Test
    public void inputShowsTheSuperRokDefaults() throws Exception {
        Activity input = openInput().get();

        // With nothing stored, these exact texts appear, including the double space in the model
        // name.
        assertEquals("kart 100cc-mono Super Rok  27,9CV", App.text(input, R.id.etxtModello));
        assertEquals("0.1352817", App.text(input, R.id.etxtRaggioRuote));
        assertEquals("0.125", App.text(input, R.id.etxtRapportoPonte));
        assertEquals("16900", App.text(input, R.id.etxtNgiri20));
        assertEquals("10899", App.text(input, R.id.etxtPotenza20));
        assertEquals("Modello", App.text(input, R.id.txtModello));
        assertEquals("Rapporti", App.text(input, R.id.butRapporti));
    }

    @Test
    public void okSavesTheFieldsAndTheNextLapUsesThem() throws Exception {
        Activity input = openInput().get();

        App.type(input, R.id.etxtRapportoPonte, "0.15");
        App.click(input, R.id.butOk);
        // Input covered main, so main is brought back through restart and resume before the lap
        // runs with the stored values.
        App.comeBack(main);
        App.lap(main.get());
        App.click(main.get(), R.id.butRisultati);

        assertEquals("0.15", App.memoria().getString("rapportoPonte", ""));
        assertEquals("kart 100cc-mono Super Rok  27,9CV", App.memoria().getString("modello", ""));
        assertTrue(App.text(main.get(), R.id.txtLog).contains("rapportoPonte = 0.15 "));
        // The default ratio gives a lap of 59.38 s on the main screen, so a different time shows
        // that the new rapportoPonte took effect.
        assertFalse(App.text(main.get(), R.id.txtTempo).equals("59.38 s"));
    }

    @Test
    public void anEmptyOrZeroFieldSavesNothing() throws Exception {
        Activity input = openInput().get();

        App.type(input, R.id.etxtPotenza7, "");
        App.click(input, R.id.butOk);
        assertEquals("Campo vuoto", ShadowToast.getTextOfLatestToast());

        // Each bad value is replaced with a valid one before the next click, so every click tests
        // exactly one bad field.
        App.type(input, R.id.etxtPotenza7, "17015");
        App.type(input, R.id.etxtMassa, "0");
        App.click(input, R.id.butOk);
        assertEquals("Campo nullo", ShadowToast.getTextOfLatestToast());

        // A lone point is no number: saved, it would stop the main screen from loading.
        App.type(input, R.id.etxtMassa, "165");
        App.type(input, R.id.etxtMomInerziaMotore, ".");
        App.click(input, R.id.butOk);
        assertEquals("Campo vuoto", ShadowToast.getTextOfLatestToast());
        App.type(input, R.id.etxtMomInerziaMotore, "0.0021");
        App.type(input, R.id.etxtMassa, "0.0");
        App.click(input, R.id.butOk);
        assertEquals("Campo nullo", ShadowToast.getTextOfLatestToast());

        // None of the four refused clicks stored anything or started a screen, so Input stayed
        // open throughout.
        assertFalse(App.memoria().contains("modello"));
        assertEquals(null, shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void wheelAndGearCountsAreSavedOnlyWithinTheirChoices() throws Exception {
        Activity input = openInput().get();

        App.type(input, R.id.etxtNruote, "3");
        App.type(input, R.id.etxtMarceDisp, "7");
        // The same click still saves the other fields: 0 is accepted for coefPort here, while 3
        // wheels and 7 gears are left unsaved.
        App.type(input, R.id.etxtCoefPort, "0");
        App.click(input, R.id.butOk);
        assertFalse(App.memoria().contains("nRuote"));
        assertFalse(App.memoria().contains("marceDisp"));
        assertEquals("0", App.memoria().getString("coefPort", ""));

        App.type(input, R.id.etxtNruote, "2");
        App.type(input, R.id.etxtMarceDisp, "6");
        App.click(input, R.id.butOk);
        assertEquals("2", App.memoria().getString("nRuote", ""));
        assertEquals("6", App.memoria().getString("marceDisp", ""));
    }

    @Test
    public void inputAndCambioSpeakEnglishWhenChosen() throws Exception {
        // The language is stored before openInput builds the screens, so they come up in English
        // from the start.
        App.memoria().edit().putString("lingua", "ENG").commit();
        Activity input = openInput().get();
        assertEquals("Type", App.text(input, R.id.txtModello));
        assertEquals("Ratios", App.text(input, R.id.butRapporti));
        App.type(input, R.id.etxtModello, "");
        App.click(input, R.id.butOk);
        assertEquals("Empty field", ShadowToast.getTextOfLatestToast());

        Activity cambio = openCambio(input).get();
        assertEquals("Gears", App.text(cambio, R.id.txtMarce));
        App.click(cambio, R.id.butCalcolaRap);
        // With no preset clicked, the bridge ratio shown equals the Input default, 0.125.
        assertEquals("R. bridge = 0.125", App.text(cambio, R.id.txtRapPon));
    }

    @Test
    public void rapportiOpensCambio() throws Exception {
        Activity input = openInput().get();

        assertTrue(openCambio(input).get() instanceof Cambio);
    }

    @Test
    public void inputHelpExplainsEveryField() throws Exception {
        Activity input = openInput().get();

        App.click(input, R.id.butHelpInput);

        String help = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(help.startsWith("Raggio ruote (m)"));
        assertTrue(help.contains("Potenza (W)"));
    }

    @Test
    public void presetsFillTheToothFields() throws Exception {
        Activity cambio = openCambio(openInput().get()).get();

        App.click(cambio, R.id.butTmk9);
        // The values are in the order used by teeth(): primary and secondary of 1st gear, primary
        // and secondary of 6th gear, pignone, corona, pignMot and corMot.
        assertEquals("13 33 27 25 16 24 19 75", teeth(cambio));
        App.click(cambio, R.id.butTmkv95);
        assertEquals("13 33 31 29 16 24 20 73", teeth(cambio));
        App.click(cambio, R.id.butPavesi25);
        assertEquals("15 32 27 21 16 24 18 75", teeth(cambio));
        App.click(cambio, R.id.butVortexRvs);
        assertEquals("13 33 23 22 16 24 15 59", teeth(cambio));
    }

    /**
     * Reads the eight tooth fields in a fixed order and joins them with single spaces; the length
     * check keeps a space from being placed before the first value.
     */
    private static String teeth(Activity cambio) {
        int[] ids = {R.id.etxtCorPrim1, R.id.etxtCorSec1, R.id.etxtCorPrim6, R.id.etxtCorSec6,
                R.id.etxtPignone, R.id.etxtCorona, R.id.etxtPignMot, R.id.etxtCorMot};
        StringBuilder teeth = new StringBuilder();
        for (int id : ids) {
            teeth.append(teeth.length() == 0 ? "" : " ").append(App.text(cambio, id));
        }
        return teeth.toString();
    }

    @Test
    public void calcolaShowsTheRatiosAndEnablesOk() throws Exception {
        Activity cambio = openCambio(openInput().get()).get();
        assertFalse(cambio.findViewById(R.id.butConferma).isEnabled());

        App.click(cambio, R.id.butTmk9);
        App.click(cambio, R.id.butCalcolaRap);

        // The ratios follow from the Tmk9 teeth, rounded to four decimals: 13/33 = 0.3939, 27/25 =
        // 1.08, and (16/24)·(19/75) = 0.1689.
        assertEquals("Rap. 1° = 0.3939", App.text(cambio, R.id.txtRapTras1));
        assertEquals("Rap. 6° = 1.08", App.text(cambio, R.id.txtRapTras6));
        assertEquals("R. ponte = 0.1689", App.text(cambio, R.id.txtRapPon));
        assertTrue(cambio.findViewById(R.id.butConferma).isEnabled());
    }

    @Test
    public void anEmptyOrZeroToothFieldDisablesOk() throws Exception {
        Activity cambio = openCambio(openInput().get()).get();

        App.click(cambio, R.id.butCalcolaRap);
        // After a valid calculation, blanking a single field and calculating again must turn Ok
        // back off.
        App.type(cambio, R.id.etxtCorSec3, "");
        App.click(cambio, R.id.butCalcolaRap);
        assertEquals("Campo vuoto", ShadowToast.getTextOfLatestToast());
        assertFalse(cambio.findViewById(R.id.butConferma).isEnabled());

        // Each of these values is refused with Campo vuoto here, even "0" and "0.0", which Input
        // reports as Campo nullo.
        for (String zeroOrNoNumber : new String[] {"0", "0.0", "."}) {
            // The preset and a valid calculation restore the fields and enable Ok before each bad
            // value, so every pass starts from a valid state.
            App.click(cambio, R.id.butPavesi25);
            App.click(cambio, R.id.butCalcolaRap);
            App.type(cambio, R.id.etxtCorMot, zeroOrNoNumber);
            App.click(cambio, R.id.butCalcolaRap);
            assertFalse(zeroOrNoNumber, cambio.findViewById(R.id.butConferma).isEnabled());
            assertEquals("Campo vuoto", ShadowToast.getTextOfLatestToast());
        }
        // The five toasts are one at launch, one for the blank field and three from the loop.
        assertEquals("Download PRO, then one for each refusal", 5, ShadowToast.shownToastCount());
    }

    @Test
    public void okStoresTheRatiosThatInputThenShows() throws Exception {
        ActivityController<? extends Activity> input = openInput();
        Activity cambio = openCambio(input.get()).get();

        App.click(cambio, R.id.butTmk9);
        App.click(cambio, R.id.butCalcolaRap);
        App.click(cambio, R.id.butConferma);
        // Input was covered by Cambio; bringing it back makes it show the ratios that Cambio
        // stored.
        App.comeBack(input);

        assertEquals("0.3939", App.memoria().getString("rapTrasmis1", ""));
        assertEquals("0.1689", App.memoria().getString("rapportoPonte", ""));
        assertEquals("0.3939", App.text(input.get(), R.id.etxtRapTrasmis1));
        assertEquals("1.08", App.text(input.get(), R.id.etxtRapTrasmis6));
        assertEquals("0.1689", App.text(input.get(), R.id.etxtRapportoPonte));
        assertFalse(cambio.findViewById(R.id.butConferma).isEnabled());

        // With six gears a lap ends in a gear above 1st; the next lap starts in 1st all the same.
        App.type(input.get(), R.id.etxtMarceDisp, "6");
        App.click(input.get(), R.id.butOk);
        // Input covered main as well, so main is brought back before the lap.
        App.comeBack(main);
        App.lap(main.get());
        App.click(main.get(), R.id.butRisultati);
        String firstLap = App.text(main.get(), R.id.txtTempo);
        App.lap(main.get());
        App.click(main.get(), R.id.butRisultati);
        // The two times can match only if the second lap starts in the same gear as the first.
        assertEquals(firstLap, App.text(main.get(), R.id.txtTempo));
    }

    @Test
    public void cambioHelpExplainsTheScreen() throws Exception {
        Activity cambio = openCambio(openInput().get()).get();

        App.click(cambio, R.id.butHelpCambio);

        assertEquals("In base al numero denti delle corone calcola i rapporti. Il tasto OK trasferisce i valori nella finestra INPUT",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
