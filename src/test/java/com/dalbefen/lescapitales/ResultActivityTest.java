/*
 * Tests the spatial part, ResultActivity. Before answering, the data are checked: each question's
 * correct answer must be among its four choices. Ten right answers must show figures fig1 to fig10
 * in turn and score 10. They must then run the closing animation, open the IQ screen and stop the
 * chrono. After time runs out, resuming must reopen the part at its current question with a full
 * ten-minute chrono.
 */
package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ResultActivityTest extends EcranTest {

    /**
     * Expected image for each spatial question by index: question q shows FIGURES[q].
     */
    private static final int[] FIGURES = {R.drawable.fig1, R.drawable.fig2, R.drawable.fig3, R.drawable.fig4,
            R.drawable.fig5, R.drawable.fig6, R.drawable.fig7, R.drawable.fig8, R.drawable.fig9, R.drawable.fig10};

    /** Touches the choice whose text is the question's answer. */
    private static void bienRepondre(ResultActivity spatiale, String reponse) {
        // Finds the choice by exact text, touches it and waits two seconds so the next question is
        // in place before returning; if no choice matches, the test fails naming the answer.
        for (int id : new int[] {R.id.btnReponse1, R.id.btnReponse2, R.id.btnReponse3, R.id.btnReponse4}) {
            Button choix = spatiale.findViewById(id);
            if (choix.getText().toString().equals(reponse)) {
                toucher(choix);
                attendre(2000);
                return;
            }
        }
        fail("no choice is the answer " + reponse);
    }

    @Test
    public void dixBonnesReponsesSpatialesAvecLeursFiguresDonnentDixPointsPuisLeQI() {
        QuestionsSpatiales questions = new QuestionsSpatiales();
        // Checks every question in the data, not just the ten answered, so a missing answer fails
        // here with its index rather than later inside bienRepondre.
        for (int q = 0; q < questions.mQuestions.length; q++) {
            assertTrue(q + ": " + questions.getCorrectAnswer(q), Arrays.asList(questions.getChoice1(q),
                    questions.getChoice2(q), questions.getChoice3(q), questions.getChoice4(q))
                    .contains(questions.getCorrectAnswer(q)));
        }
        ResultActivity spatiale = ouvrir(ResultActivity.class);
        assertEquals("Derniere Partie: Spatiale", ShadowToast.getTextOfLatestToast());
        ImageView figure = spatiale.findViewById(R.id.imageView);

        for (int q = 0; q < 10; q++) {
            assertEquals(FIGURES[q], shadowOf(figure.getDrawable()).getCreatedFromResId());
            assertEquals(questions.getQuestions(q), texte(spatiale, R.id.btnQuestion));
            bienRepondre(spatiale, questions.getCorrectAnswer(q));
        }

        // Ten right answers score "10" on this screen's own counter, which the setup reset.
        assertEquals("10", texte(spatiale, R.id.txvScore));
        assertEquals(View.INVISIBLE, figure.getVisibility());
        View graphique = spatiale.findViewById(R.id.imvGraphique);
        assertEquals(View.VISIBLE, graphique.getVisibility());
        assertTrue(((AnimationDrawable) graphique.getBackground()).isRunning());
        String chrono = texte(spatiale, R.id.txvChrono);
        // Nothing has started 1400 ms after the last answer's wait, but VotreQI has by 1500 ms.
        attendre(1400);
        assertNull(ecranSuivant(spatiale));
        attendre(100);
        ouvrirSuivant(spatiale, VotreQI.class);
        // The chrono text is unchanged a minute later, so it stopped when the part ended.
        attendre(60_000);
        assertEquals(chrono, texte(spatiale, R.id.txvChrono));
    }

    @Test
    public void reprendreApresLeTempsEcouleRouvreLaPartieSpatiale() {
        ResultActivity spatiale = ouvrir(ResultActivity.class);
        toucher(spatiale.findViewById(R.id.btnReponse1));
        attendre(2000);
        // Two seconds already ran during the wait above, so 598 000 ms are left to run out.
        finDuTemps(600_000 - 2000);

        repondre(DialogInterface.BUTTON_NEGATIVE);

        ResultActivity reprise = ouvrirSuivant(spatiale, ResultActivity.class);
        // Unlike the first part, resuming keeps progress: question 1 shows and the next answer
        // moves the numbering to 22/30.
        assertEquals("09 : 59", texte(reprise, R.id.txvChrono));
        assertEquals(new QuestionsSpatiales().getQuestions(1), texte(reprise, R.id.btnQuestion));
        toucher(reprise.findViewById(R.id.btnReponse1));
        attendre(2000);
        assertEquals("Q.  22/30", texte(reprise, R.id.txvNumeroQ));
    }
}
