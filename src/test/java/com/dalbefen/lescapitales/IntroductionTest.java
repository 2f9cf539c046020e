/*
 * Tests the Commencez button on the introduction screen along its two paths. When an interstitial
 * has loaded, a tap shows it and its closing starts MainActivity without the fade, and the next ad
 * is requested. When no interstitial has loaded, a tap starts MainActivity at once with a fade,
 * and back then finishes the screen.
 */
package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntroductionTest extends EcranTest {

    @Test
    public void commencezMontreLaPubChargeeEtSaFermetureLanceLeTest() {
        Introduction introduction = ouvrir(Introduction.class);
        assertTrue(introduction.findViewById(R.id.adView) instanceof AdView);

        // Twice: closing the first interstitial asked for the next one.
        for (int fois = 0; fois < 2; fois++) {
            // A tap here must go through the loaded interstitial, whose show() closes it at once
            // through the listener that starts MainActivity.
            introduction.findViewById(R.id.btnCommencez).performClick();
            ouvrirSuivant(introduction, MainActivity.class);
            // The fade is the path without an ad.
            assertNotEquals(R.anim.fadein, shadowOf(introduction).getPendingTransitionEnterAnimationResourceId());
            // InterstitialAd.loadAd only marks the ad loaded from a task posted to the main
            // looper, so idling it lets the second pass find an ad loaded again.
            attendre(0);
        }
    }

    @Test
    public void sansPubChargeeCommencezLanceLeTestAussitotEtRetourRevientALAccueil() {
        // Only create() runs here, not ouvrir's setup(); the fade asserted below shows that no
        // interstitial was loaded when Commencez was tapped.
        Introduction introduction = Robolectric.buildActivity(Introduction.class).create().get();

        introduction.findViewById(R.id.btnCommencez).performClick();

        ouvrirSuivant(introduction, MainActivity.class);
        assertEquals(R.anim.fadein, shadowOf(introduction).getPendingTransitionEnterAnimationResourceId());
        introduction.onBackPressed();
        // Unlike the home and IQ screens, back on this screen finishes it.
        assertTrue(introduction.isFinishing());
    }
}
