package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccueilActivityTest extends EcranTest {

    @Test
    public void leLanceurOuvreLAccueilEtCommencerLIntroduction() {
        Intent lanceur = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalbefen.lescapitales");
        assertEquals(AccueilActivity.class.getName(), lanceur.getComponent().getClassName());
        AccueilActivity accueil = ouvrir(AccueilActivity.class, lanceur);

        accueil.findViewById(R.id.btnFacile).performClick();

        assertEquals(Introduction.class.getName(), ecranSuivant(accueil).getComponent().getClassName());
        assertEquals(R.anim.fadein, shadowOf(accueil).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fadeout, shadowOf(accueil).getPendingTransitionExitAnimationResourceId());
        accueil.onBackPressed();
        assertFalse(accueil.isFinishing());
    }
}
