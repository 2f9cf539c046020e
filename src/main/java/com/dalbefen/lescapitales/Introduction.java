package com.dalbefen.lescapitales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen shown before the test. It loads a full-screen interstitial and a banner, and starts
 * MainActivity when the user begins.
 */
public class Introduction extends AppCompatActivity {

    private Button btnCommencez;
    private InterstitialAd interstitialAd;
    private AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        //On déclare l'interstitial (en plein écran) après que l'utilisateur clique sur commencez
        interstitialAd = new InterstitialAd(this);
        //On inclus l'id de l'unité interstitial créée dans son compte AdMob
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The ad is requested here, well before the tap on Commencez, so it has time to load.
        // isLoaded() below decides whether it is shown.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //On ajoute la bannière
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        btnCommencez = findViewById(R.id.btnCommencez);


        // When an interstitial is shown, MainActivity starts only once it is closed. A fresh ad is
        // then requested because a shown interstitial cannot be shown again.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
            //Si l'utilisateur ferme la page, on lance le test
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        btnCommencez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no ad has loaded yet, or loading failed, the test starts at once, so the
                // button always leads to MainActivity.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else{
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }
        });

    }
    //Si l'utilisateur clique sur le bouton retour, sa revient à l'écran précédent
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
