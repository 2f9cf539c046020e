/*
 * Home screen of the quiz. One button shares a store link through the system share chooser. The
 * other button resets the static counters and scores of MainActivity and ResultActivity, then
 * opens Introduction with a fade transition.
 */
package com.dalbefen.lescapitales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class AccueilActivity extends AppCompatActivity {
    private Button btnFacile;
    private Button btnPartager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accueil);
        btnFacile = findViewById(R.id.btnFacile);
        btnPartager = findViewById(R.id.btnPartager);

        // The listener only delegates, so the share behaviour can be changed in Share_App alone.
        btnPartager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Share_App();
            }
        });
        btnFacile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new test starts from the first question of each part with no points.
                MainActivity.compteurQ = 0;
                MainActivity.compteurNQ = 1;
                MainActivity.score = 0;
                // These are static fields and keep their values for as long as the process lives,
                // so without this reset a new test would start with the previous run's values.
                ResultActivity.compteurQ = 0;
                ResultActivity.compteurNQ = 20;
                ResultActivity.newScore = 0;
                // The fade animation is set right after startActivity, so it applies to this
                // launch.
                Intent intent = new Intent(getApplicationContext(), Introduction.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
    }
    //On desactive le bouton retour, afin de se garder dans l'écran
    @Override
    public void onBackPressed(){

    }

    /**
     * Sends the subject and link as plain text; wrapping the intent in createChooser makes Android
     * ask which app to use each time rather than reuse a default.
     */
    public void Share_App(){
       Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,"Testez votre QI gratuitement");
        intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalbefen.lescapitales");
        startActivity(Intent.createChooser(intent,"Partager sur"));
    }
}
