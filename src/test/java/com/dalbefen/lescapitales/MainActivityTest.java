/*
 * Tests the verbal and numeric part, MainActivity, whose static counters compteurQ and compteurNQ
 * are preset before opening to jump to a given question. In every preset here compteurNQ is one
 * more than compteurQ. Touching an answer colours the button, vibrates, shows a toast and disables
 * all four answers. Two seconds later it scores, advances and re-enables them. The chrono counts
 * down thirty minutes and turns green below sixteen. Its time-up dialog can restart the part. The
 * twentieth answer shows an animation and then opens the spatial part with the chrono stopped.
 */
package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends EcranTest {

    /**
     * The four answer buttons in screen order, so loops can check that each one is enabled or
     * disabled.
     */
    private static final int[] REPONSES = {R.id.btnReponse1, R.id.btnReponse2, R.id.btnReponse3, R.id.btnReponse4};

    /**
     * Reads the default colour of the button's GradientDrawable background; it throws
     * ClassCastException if the background is of any other type.
     */
    private static int couleur(View bouton) {
        return ((GradientDrawable) bouton.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void uneReponseEstEnregistreeEtCompteePuisLaQuestionSuivanteVient() {
        MainActivity test = ouvrir(MainActivity.class);
        View bonne = test.findViewById(R.id.btnReponse1);

        // Down and up are sent apart so the pressed colour can be checked between them, before the
        // answer is recorded on release.
        bonne.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(0xFFFFCC80, couleur(bonne));
        bonne.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(0xFFA5D6A7, couleur(bonne));
        // The vibrator's shadow keeps the duration of the last vibration, which is set when the
        // answer is released.
        assertEquals(150, shadowOf((Vibrator) test.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals("Réponse Enregistrée", ShadowToast.getTextOfLatestToast());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertNotNull(message.getCompoundDrawables()[0]);
        assertNotNull(ShadowToast.getLatestToast().getView().getBackground().getColorFilter());
        for (int reponse : REPONSES) {
            assertFalse(test.findViewById(reponse).isEnabled());
        }

        // After two seconds the recorded answer counts: btnReponse1 was right for question 0, so
        // the score is 1 and question index 1 shows.
        attendre(2000);
        assertEquals("1", texte(test, R.id.txvScore));
        assertEquals("Q.  2/30", texte(test, R.id.txvNumeroQ));
        assertEquals(new Questions().getQuestions(1), texte(test, R.id.btnQuestion));
        assertEquals(0xFF90CAF9, couleur(bonne));
        for (int reponse : REPONSES) {
            assertTrue(test.findViewById(reponse).isEnabled());
        }

        // "A: 4" is wrong: the score stays.
        toucher(bonne);
        attendre(2000);
        assertEquals("1", texte(test, R.id.txvScore));
        assertEquals("Q.  3/30", texte(test, R.id.txvNumeroQ));
    }

    @Test
    public void laVitesseDAliceSeDonneDansUneUniteOuLaBonneReponseEstJuste() {
        // Presetting the counters to 18 and 19 makes ouvrir open on the question about 3 km walked
        // in 198 minutes.
        MainActivity.compteurQ = 18;
        MainActivity.compteurNQ = 19;
        MainActivity test = ouvrir(MainActivity.class);
        assertTrue(texte(test, R.id.btnQuestion).contains("3 km à pied en 198 minutes"));

        // 3000 m / 198 min = 15.15 m/min (0.91 km/h).
        assertEquals("C: 15.15 m/min", texte(test, R.id.btnReponse3));
        toucher(test.findViewById(R.id.btnReponse3));
        attendre(2000);
        assertEquals("1", texte(test, R.id.txvScore));
    }

    @Test
    public void leChronoAfficheMinutesEtSecondesPasseAuVertEtSonTempsEcoulePermetDeReprendre() {
        MainActivity test = ouvrir(MainActivity.class);
        TextView chrono = test.findViewById(R.id.txvChrono);
        // The first tick lands just after the start, as on a device.
        assertEquals("29 : 59", chrono.getText().toString());

        // The readings match whole seconds cut from the remaining time. A first tick just after
        // the start leaves 1 799 999 ms, shown as 29 : 59. After 839 000 ms more, 960 999 ms show
        // 16 : 00, not yet green. One second later 959 999 ms show 15 : 59 in green.
        attendre(13 * 60_000 + 59_000);
        assertEquals("16 : 00", chrono.getText().toString());
        assertNotEquals(Color.GREEN, chrono.getCurrentTextColor());
        attendre(1000);
        assertEquals("15 : 59", chrono.getText().toString());
        assertEquals(Color.GREEN, chrono.getCurrentTextColor());

        // 840 000 ms have already run, so the time still left, 960 000 ms, is passed to
        // finDuTemps.
        finDuTemps(1_800_000 - 840_000);
        assertEquals("00 : 00", chrono.getText().toString());
        assertEquals("Voir Son QI", dialogue().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The negative button restarts the part as a new MainActivity with a full chrono and the
        // numbering back at 1/30.
        repondre(DialogInterface.BUTTON_NEGATIVE);
        MainActivity reprise = ouvrirSuivant(test, MainActivity.class);
        assertEquals("29 : 59", texte(reprise, R.id.txvChrono));
        assertEquals("Q.  1/30", texte(reprise, R.id.txvNumeroQ));
    }

    @Test
    public void laVingtiemeReponseArreteLeChronoEtOuvreLaPartieSpatiale() {
        // Counters 19 and 20 put the test on the twentieth question, where btnReponse4 is scored:
        // the score becomes 1.
        MainActivity.compteurQ = 19;
        MainActivity.compteurNQ = 20;
        MainActivity test = ouvrir(MainActivity.class);

        toucher(test.findViewById(R.id.btnReponse4));

        assertEquals(View.INVISIBLE, test.findViewById(R.id.btnQuestion).getVisibility());
        assertEquals(View.VISIBLE, test.findViewById(R.id.txvCalcul).getVisibility());
        View graphique = test.findViewById(R.id.imvGraphique);
        assertEquals(View.VISIBLE, graphique.getVisibility());
        assertTrue(((AnimationDrawable) graphique.getBackground()).isRunning());
        String chrono = texte(test, R.id.txvChrono);
        // No screen has started 3400 ms after the touch, but one has by 3500 ms, which bounds the
        // delay before the spatial part opens.
        attendre(3400);
        assertNull(ecranSuivant(test));
        attendre(100);
        ouvrirSuivant(test, ResultActivity.class);
        assertEquals("1", texte(test, R.id.txvScore));
        // A minute later the chrono text has not moved, so the countdown stopped when the part
        // ended.
        attendre(60_000);
        assertEquals(chrono, texte(test, R.id.txvChrono));
    }
}
