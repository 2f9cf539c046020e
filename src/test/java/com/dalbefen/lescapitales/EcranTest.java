package com.dalbefen.lescapitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.security.Permission;
import java.time.Duration;

/** What every screen test shares: a test that starts from scratch and a user's taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class EcranTest {

    /** The counters are static and outlive a test: each test begins as the home screen begins one. */
    @Before
    public void nouveauTest() {
        AccueilActivity accueil = ouvrir(AccueilActivity.class);
        accueil.findViewById(R.id.btnFacile).performClick();
        ecranSuivant(accueil);
    }

    static <T extends Activity> T ouvrir(Class<T> ecran) {
        return Robolectric.buildActivity(ecran).setup().get();
    }

    static <T extends Activity> T ouvrir(Class<T> ecran, Intent intent) {
        return Robolectric.buildActivity(ecran, intent).setup().get();
    }

    /** A finger on the button, then off it. */
    static void toucher(View bouton) {
        bouton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bouton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static void attendre(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent ecranSuivant(Activity ecran) {
        return shadowOf(ecran).getNextStartedActivity();
    }

    /** Opens the screen that ecran started last, after checking that it is the one expected. */
    static <T extends Activity> T ouvrirSuivant(Activity ecran, Class<T> suivant) {
        Intent intent = ecranSuivant(ecran);
        assertEquals(suivant.getName(), intent.getComponent().getClassName());
        return ouvrir(suivant, intent);
    }

    static AlertDialog dialogue() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void repondre(int bouton) {
        dialogue().getButton(bouton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a chrono started now run out the way a device does: its last tick lands a little late,
     * inside the last second.
     */
    static void finDuTemps(long dureeMillis) {
        attendre(dureeMillis - 2000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same on a device asleep over the last seconds: no tick lands in the last second. */
    static void finDuTempsEnVeille(long dureeMillis) {
        attendre(dureeMillis - 2000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String texte(Activity ecran, int id) {
        return ((TextView) ecran.findViewById(id)).getText().toString();
    }

    /** Taps a dialog's button that ends the app: the JVM's exit is refused here and checked. */
    static void repondreEtQuitter(int bouton) {
        SecurityManager avant = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            repondre(bouton);
            fail("the app did not end");
        } catch (SecurityException sortie) {
            assertEquals("exit 1", sortie.getMessage());
        } finally {
            System.setSecurityManager(avant);
        }
    }
}
