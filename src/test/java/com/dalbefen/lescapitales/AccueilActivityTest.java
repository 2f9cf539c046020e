/*
 * Robolectric tests of the home screen, each starting after EcranTest's setup has already tapped
 * the easy button once. The launcher entry must open AccueilActivity, and the easy button must
 * lead to Introduction with a fade while back leaves the home screen in place. The share button on
 * the home and IQ screens must send a chooser wrapping a plain-text store link. Walking from a
 * finished test back through home must reset the static counters of both parts.
 */
package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccueilActivityTest extends EcranTest {

    @Test
    public void leLanceurOuvreLAccueilEtCommencerLIntroduction() {
        // The launch intent comes from the package manager, so the manifest's launcher entry is
        // what gets checked, not a class the test picks.
        Intent lanceur = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalbefen.lescapitales");
        assertEquals(AccueilActivity.class.getName(), lanceur.getComponent().getClassName());
        AccueilActivity accueil = ouvrir(AccueilActivity.class, lanceur);

        accueil.findViewById(R.id.btnFacile).performClick();

        // ouvrirSuivant asserts that the started intent targets Introduction before building that
        // screen from it.
        ouvrirSuivant(accueil, Introduction.class);
        assertEquals(R.anim.fadein, shadowOf(accueil).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fadeout, shadowOf(accueil).getPendingTransitionExitAnimationResourceId());
        accueil.onBackPressed();
        // Back on the home screen is ignored: the activity does not start finishing.
        assertFalse(accueil.isFinishing());
    }

    @Test
    public void partagerEnvoieLeLienDuStoreDepuisLAccueilEtLEcranDuQI() {
        // Both screens are built fresh and must produce the same share intent, so the body's
        // assertions hold for each of them.
        for (Activity ecran : new Activity[] {ouvrir(AccueilActivity.class), ouvrir(VotreQI.class)}) {
            ecran.findViewById(R.id.btnPartager).performClick();

            // ecranSuivant takes the last intent the screen started from its shadow; here it is
            // the chooser, not the send intent itself.
            Intent choix = ecranSuivant(ecran);
            assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
            assertEquals("Partager sur", choix.getCharSequenceExtra(Intent.EXTRA_TITLE));
            // The ACTION_SEND intent travels inside the chooser's EXTRA_INTENT, so its type,
            // subject and text are read from there.
            Intent envoi = choix.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, envoi.getAction());
            assertEquals("text/plain", envoi.getType());
            assertEquals("Testez votre QI gratuitement", envoi.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("https://play.google.com/store/apps/details?id=com.dalbefen.lescapitales",
                    envoi.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void unNouveauTestRepartDeLaPremiereQuestionAvecUnScoreNul() {
        // Where a whole test leaves the counters.
        MainActivity.compteurQ = 20;
        MainActivity.compteurNQ = 21;
        MainActivity.score = 20;
        ResultActivity.compteurQ = 10;
        ResultActivity.compteurNQ = 30;
        ResultActivity.newScore = 10;
        // With the counters left at the end of a whole test, only the walk through Retour, Facile
        // and Commencez can bring the numbering back to 1/30 and the score to 0.
        VotreQI qi = ouvrir(VotreQI.class);

        qi.findViewById(R.id.btnRetour).performClick();
        AccueilActivity accueil = ouvrirSuivant(qi, AccueilActivity.class);
        accueil.findViewById(R.id.btnFacile).performClick();
        Introduction introduction = ouvrirSuivant(accueil, Introduction.class);
        introduction.findViewById(R.id.btnCommencez).performClick();
        MainActivity test = ouvrirSuivant(introduction, MainActivity.class);

        assertEquals("Q.  1/30", texte(test, R.id.txvNumeroQ));
        toucher(test.findViewById(R.id.btnReponse2));
        // Two seconds of main-looper time let the delayed step that shows the next question run.
        attendre(2000);
        assertEquals("Q.  2/30", texte(test, R.id.txvNumeroQ));
        // The score stays "0" after answer 2 of the first question, so that answer is not scored.
        assertEquals("0", texte(test, R.id.txvScore));
        // ResultActivity's counters were reset too: the first spatial question shows, the first
        // answer moves the numbering to 21/30, and the score stays 0.
        ResultActivity spatiale = ouvrir(ResultActivity.class);
        assertEquals(new QuestionsSpatiales().getQuestions(0), texte(spatiale, R.id.btnQuestion));
        toucher(spatiale.findViewById(R.id.btnReponse1));
        attendre(2000);
        assertEquals("Q.  21/30", texte(spatiale, R.id.txvNumeroQ));
        assertEquals("0", texte(spatiale, R.id.txvScore));
    }
}
