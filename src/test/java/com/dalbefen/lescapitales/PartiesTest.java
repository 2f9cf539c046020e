/*
 * Runs each behaviour shared by the two parts against MainActivity and then ResultActivity, using
 * the loop index into the parallel arrays PARTIES and DUREES. It covers the time-up dialog,
 * including a chrono whose last tick never lands. It also covers the help dialog, the home menu
 * that stops the chrono, and quitting by the icon or by back, which exits the JVM with status 1
 * and kills the process.
 */
package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** What both parts of the test offer: time up, help, menu and quit. */
public class PartiesTest extends EcranTest {

    /**
     * The same index picks a screen here and its chrono length in DUREES, so the two arrays must
     * keep the same order and length.
     */
    private static final Class<?>[] PARTIES = {MainActivity.class, ResultActivity.class};
    /**
     * Durations in milliseconds: 1 800 000 is thirty minutes for the first part and 600 000 is ten
     * minutes for the spatial one.
     */
    private static final long[] DUREES = {1_800_000, 600_000};

    private static Activity ouvrirPartie(int partie) {
        // asSubclass meets ouvrir's Activity bound and throws ClassCastException for any entry
        // that is not an Activity.
        return ouvrir(PARTIES[partie].asSubclass(Activity.class));
    }

    @Test
    public void quandLeTempsEstEcouleVoirSonQIOuvreLEcranDuQI() {
        for (int partie = 0; partie < 2; partie++) {
            Activity ecran = ouvrirPartie(partie);
            finDuTemps(DUREES[partie]);

            assertEquals("00 : 00", texte(ecran, R.id.txvChrono));
            assertEquals("Reprendre le test", dialogue().getButton(DialogInterface.BUTTON_NEGATIVE).getText());
            attendre(1000);
            // Shown dialogs add up across both passes of this test, so one per part (1, then 2)
            // shows the time-up dialog was not shown again a second later.
            assertEquals(partie + 1, ShadowDialog.getShownDialogs().size());
            repondre(DialogInterface.BUTTON_POSITIVE);
            ouvrirSuivant(ecran, VotreQI.class);
        }
    }

    @Test
    public void leTempsEstEcouleAussiQuandAucunTicNeTombeDansLaDerniereSeconde() {
        for (int partie = 0; partie < 2; partie++) {
            Activity ecran = ouvrirPartie(partie);
            // Here the clock jumps past the end with no tick in the last second, and the part must
            // still show 00 : 00 and the time-up dialog.
            finDuTempsEnVeille(DUREES[partie]);

            assertEquals("00 : 00", texte(ecran, R.id.txvChrono));
            assertEquals("Voir Son QI", dialogue().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        }
    }

    @Test
    public void lAideExpliqueLaPartieEnCours() {
        // Text expected in the help of each part, in the same order as PARTIES.
        String[] parties = {"partie verbale et numérique", "partie spatiale"};
        for (int partie = 0; partie < 2; partie++) {
            Activity ecran = ouvrirPartie(partie);
            ecran.findViewById(R.id.imvHelp).performClick();

            AlertDialog aide = dialogue();
            assertTrue(((TextView) aide.findViewById(android.R.id.message)).getText().toString().contains(parties[partie]));
            assertEquals("Compris", aide.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            repondre(DialogInterface.BUTTON_POSITIVE);
            assertFalse(aide.isShowing());
        }
    }

    @Test
    public void menuRameneALAccueilEtArreteLeChrono() {
        for (int partie = 0; partie < 2; partie++) {
            Activity ecran = ouvrirPartie(partie);
            ecran.findViewById(R.id.imvHome).performClick();
            // The negative answer to the menu keeps the screen open.
            repondre(DialogInterface.BUTTON_NEGATIVE);
            assertFalse(ecran.isFinishing());

            ecran.findViewById(R.id.imvHome).performClick();
            AlertDialog menu = dialogue();
            repondre(DialogInterface.BUTTON_POSITIVE);

            assertTrue(ecran.isFinishing());
            ouvrirSuivant(ecran, AccueilActivity.class);
            // Well past the full duration no time-up dialog appears: the latest dialog is still
            // the menu, so leaving through the menu stopped the chrono.
            finDuTemps(DUREES[partie] + 60_000);
            assertSame(menu, dialogue());
        }
    }

    @Test
    public void quitterParLIconeOuLeRetourFinitLAppEtLAutreReponseReste() {
        for (int partie = 0; partie < 2; partie++) {
            Activity ecran = ouvrirPartie(partie);
            ecran.findViewById(R.id.imvShutDown).performClick();
            repondre(DialogInterface.BUTTON_NEGATIVE);
            assertFalse(ecran.isFinishing());
            // Back raises the same quit question as the icon, and its negative answer also keeps
            // the screen.
            ecran.onBackPressed();
            repondre(DialogInterface.BUTTON_NEGATIVE);
            assertFalse(ecran.isFinishing());

            ecran.onBackPressed();
            // repondreEtQuitter refuses the JVM exit and checks its status 1; the process is also
            // recorded as killed.
            repondreEtQuitter(DialogInterface.BUTTON_POSITIVE);
            assertTrue(ecran.isFinishing());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            // The killed-process record is cleared so the next pass's wasKilled check sees only
            // what that pass does.
            ShadowProcess.clearKilledProcesses();
            ecran.findViewById(R.id.imvShutDown).performClick();
            repondreEtQuitter(DialogInterface.BUTTON_POSITIVE);
        }
    }
}
