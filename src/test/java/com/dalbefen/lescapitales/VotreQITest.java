/*
 * Tests the IQ screen against every total from 0 to 30. Each total is split between the two parts'
 * static scores before the screen opens. The screen must show the IQ from the QI table, the
 * population band from population(), and a non-empty explanation. Back is ignored there, and only
 * Retour leads home, with a fade.
 */
package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class VotreQITest extends EcranTest {

    /** The IQ line for each total from 0 to 30. */
    private static final String[] QI = {"< à 85", "< à 85", "< à 85", "< à 85", "87", "89", "89", "89", "92", "92",
            "94", "94", "97", "97", "99", "100", "103", "105", "107", "112", "114", "116", "120", "122", "124",
            "127", "130", "133", "136", "139", "Supérieure à 140"};

    /**
     * Bands by total: 0–3, 4–14, 15–20, 21–26, 27–29, and 30 alone.
     */
    private static String population(int total) {
        if (total <= 3) return "Retardement Mental: 15.8 %";
        if (total <= 14) return "Moyenne Basse: 34.1 %";
        if (total <= 20) return "Intelligence Normale: 34.1 %";
        if (total <= 26) return "Grande Intelligence: 13.6 %";
        if (total <= 29) return "Intelligence Supérieure: 2.1 %";
        return "Génie, Surdouement: 0.1 %";
    }

    @Test
    public void leTotalDesDeuxPartiesDonneLeQIEtSaPopulation() {
        for (int total = 0; total <= 30; total++) {
            // The first part holds at most 20 points and the rest goes to the spatial part: a
            // total of 27 gives 20 and 7, and a total of 12 gives 12 and 0.
            MainActivity.score = Math.min(total, 20);
            ResultActivity.newScore = total - MainActivity.score;

            VotreQI qi = ouvrir(VotreQI.class);

            assertEquals("Votre QI est " + QI[total], texte(qi, R.id.txvQI));
            assertEquals(population(total) + " de la population", texte(qi, R.id.txvCommentaireQI));
            assertFalse(texte(qi, R.id.txvExplication).isEmpty());
        }
    }

    @Test
    public void retourMeneALAccueilEtLaToucheRetourNeFaitRien() {
        VotreQI qi = ouvrir(VotreQI.class);
        assertTrue(qi.findViewById(R.id.adView) instanceof AdView);

        qi.onBackPressed();
        // Back does nothing on this screen; only Retour leaves it.
        assertFalse(qi.isFinishing());
        qi.findViewById(R.id.btnRetour).performClick();
        ouvrirSuivant(qi, AccueilActivity.class);
        assertEquals(R.anim.fadein, shadowOf(qi).getPendingTransitionEnterAnimationResourceId());
    }
}
