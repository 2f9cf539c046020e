/*
 * Shows the final result screen of a quiz. It adds two score counters read from static fields on
 * MainActivity and ResultActivity, maps the total to a fixed IQ label, a population-share line and
 * an explanation, and writes these into three text views. onCreate inflates the layout, starts the
 * mobile ads library and loads a banner, then binds the buttons and text views before filling
 * them, because the lookups need the inflated layout. A share button sends a plain-text invitation
 * through the system chooser, a return button opens AccueilActivity with a fade, and the hardware
 * back key does nothing.
 */
package com.dalbefen.lescapitales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class VotreQI extends AppCompatActivity {

    /**
     * The view fields are looked up once in onCreate after setContentView and hold null before
     * that; every text update below goes through them.
     */
    private TextView txvQI;
    private TextView txvCommentaireQI;
    private TextView txvExplication;
    private Button btnPartager;
    private Button btnRetour;

    // Attirbut de l'AD View

    private AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is set up before the layout is
        // attached.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being inflated first. Without it the
        // lookups return null and the later setText and setOnClickListener calls would throw.
        setContentView(R.layout.activity_votre_qi);

        // Activation du reseau Admob
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
         // The banner view comes from the inflated layout. The request is built with default
         // options, and loadAd fetches the ad in the background, so the rest of onCreate does not
         // wait for it.
         mAdview =findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        // Both buttons get their click listeners right after being bound, a few lines below.
        btnRetour=findViewById(R.id.btnRetour);
        btnPartager=findViewById(R.id.btnPartager); // Bouton pour sharer

        // txvQI receives the IQ figure, txvCommentaireQI the category and population share, and
        // txvExplication the longer paragraph, all chosen by the score chain below.
        txvQI=findViewById(R.id.txvQI);
        txvExplication=findViewById(R.id.txvExplication);
        txvCommentaireQI=findViewById(R.id.txvCommentaireQI);

        // The anonymous listener only forwards to share_App, so changes to the shared content
        // belong in that method.
        btnPartager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_App(); // Partage de votre applications sur les réseaux selon votre convenance
            }
        });

        // The return button builds a new intent for AccueilActivity instead of finishing this one,
        // so this result screen stays in the task underneath the home screen.
        btnRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is created from the application context, but startActivity is called
                // on this activity, so it starts in the current task.
                Intent intent =new Intent(getApplicationContext(),AccueilActivity.class);
                startActivity(intent);
                // This call must come right after startActivity so the fade-in and fade-out
                // animations replace the default transition for that launch.
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
        });

        // Stockage de la marge DU SCORE dans une variable
        int scoreTotal = MainActivity.score + ResultActivity.newScore;
        //vous avez tout de suite le QI exact que vous avez obtenue dans le test puis une description de cette valeur

        if(scoreTotal <= 3){ txvQI.setText("Votre QI est < à 85");

            // The branches are tested top to bottom and the first match wins. A total of 3 or less
            // lands here, and that includes zero and negative sums. For example, a score of 10
            // plus a newScore of 6 gives 16. That total fails every test up to the one for more
            // than 15 and at most 16, which shows 103.
            txvCommentaireQI.setText("Retardement Mental: 15.8 % de la population");


            txvExplication.setText("Il semble que vous soyez atteint d'un handicap mental ou d'un manque de sérieux dans l'évaluation de ce test.");

        }else if(scoreTotal ==4){

            // Only a total of exactly 4 reaches this branch, since 3 and below were caught just
            // above.
            txvQI.setText("Votre QI est 87");

            txvCommentaireQI.setText("Moyenne Basse: 34.1 % de la population");

            txvExplication.setText("Il semble que vous ayez un résultat faible. Vous vous situez bien en dessous de la population moyenne. Votre résultat reflète un manque de compréhension logique." );

        }else if (scoreTotal>=5 && scoreTotal <=7){

            // Three totals, 5, 6 and 7, share the same IQ text of 89.
            txvQI.setText("Votre QI est 89");

            txvCommentaireQI.setText("Moyenne Basse: 34.1 % de la population");

            txvExplication.setText("Il semble que vous ayez un résultat faible. Vous vous situez bien en dessous de la population moyenne. Votre résultat reflète un manque de compréhension logique.");

        }else if( scoreTotal >7 && scoreTotal <=9){

            // From here each test is written as greater than the previous upper bound and at most
            // the next one. Adjacent ranges therefore meet with no integer left out: 8 and 9 give
            // 92, and 10 and 11 give 94.
            txvQI.setText("Votre QI est 92");

            txvCommentaireQI.setText("Moyenne Basse: 34.1 % de la population");

            txvExplication.setText("Vous vous situez en dessous de la population moyenne. Avec plus de concentration, vous serez sûrement capable d'atteindre le palier de 100, qui représente la score moyen de la population mondiale.");

        }
         else if( scoreTotal >9 && scoreTotal <=11){

            txvQI.setText("Votre QI est 94");

            txvCommentaireQI.setText("Moyenne Basse: 34.1 % de la population");

            txvExplication.setText("Vous vous situez en dessous de la population moyenne. Avec plus de concentration, vous serez sûrement capable d'atteindre le palier de 100, qui représente la score moyen de la population mondiale.");

        }else if( scoreTotal > 11 && scoreTotal <=13){

            // The IQ values up to 99 all keep the same low-average category line; only the figure
            // and explanation change.
            txvQI.setText("Votre QI est 97");

            txvCommentaireQI.setText("Moyenne Basse: 34.1 % de la population");

            txvExplication.setText("Vous vous situez légèrement en dessous du score médian. Vous avez une intelligence a peu près normal et êtes capable de résoudre des problèmes logiques basiques.");

        }else if (scoreTotal > 13 && scoreTotal <=14){

            txvQI.setText("Votre QI est 99");

            txvCommentaireQI.setText("Moyenne Basse: 34.1 % de la population");

            txvExplication.setText("Vous vous situez très légèrement en dessous du score médian. Vous avez une intelligence a peu près normal et êtes capable de résoudre des problèmes logiques basiques.");

        }

        else if (scoreTotal >14 && scoreTotal <=15){

            // A total of exactly 15 is the first to show the "Intelligence Normale" category line,
            // which continues through a total of 20.
            txvQI.setText("Votre QI est 100");

            txvCommentaireQI.setText("Intelligence Normale: 34.1 % de la population");

            txvExplication.setText("Vous vous situés à la médiane. Un QI de 100 représente une intelligence normale et un esprit capable d'interpréter et de résoudre des problèmes basiques de la vie quotidienne.");

        }else if( scoreTotal > 15 && scoreTotal <=16){

            txvQI.setText("Votre QI est 103");

            txvCommentaireQI.setText("Intelligence Normale: 34.1 % de la population");

            txvExplication.setText("Vous êtes très légèrement au dessus de la moyenne. Vous vous situez dans la tranche supérieure de la moyenne générale. Cela vous confère une capacité de résolution de problèmes logiques sensiblement supérieures à la plupart des personnes.");

        }else if (scoreTotal > 16 && scoreTotal<=17){

            txvQI.setText("Votre QI est 105");

            txvCommentaireQI.setText("Intelligence Normale: 34.1 % de la population");

            txvExplication.setText("Vous êtes très légèrement au dessus de la moyenne. Vous vous situés dans la tranche supérieure de la moyenne générale. Cela vous confère une capacité de résolution de problèmes logiques sensiblement supérieures à la plupart des personnes.");

        }

        else if (scoreTotal > 17 && scoreTotal<=18){

            txvQI.setText("Votre QI est 107");

            txvCommentaireQI.setText("Intelligence Normale: 34.1 % de la population");

            txvExplication.setText("Vous êtes légèrement au dessus de la moyenne. Vous avez une intelligence légèrement supérieure à la normale. Cela vous confère une place plus ou moins prestigieuse dans le tableau des scores de QI Mondiales.");

        }

        else if (scoreTotal > 17 && scoreTotal<=18){

            txvQI.setText("Votre QI est 109");

            txvCommentaireQI.setText("Intelligence Normale: 34.1 % de la population");

            txvExplication.setText("Vous êtes légèrement au dessus de la moyenne. Vous avez une intelligence légèrement supérieure à la normale. Cela vous confère une place plus ou moins prestigieuse dans le tableau des scores de QI Mondiales.");

        }

        else if (scoreTotal > 18 && scoreTotal<=19){

            // A total of 19 gives 112. The total rises by one per branch from here, while the
            // displayed IQ rises by two to four points each step.
            txvQI.setText("Votre QI est 112");

            txvCommentaireQI.setText("Intelligence Normale: 34.1 % de la population");

            txvExplication.setText("Vous avez une intelligence supérieure à la moyenne. Vous avez une intelligence légèrement supérieure à la normale. Cela vous confère une place plus ou moins prestigieuse dans le tableau des scores de QI Mondiales.");

        }

        else if (scoreTotal > 19 && scoreTotal <=20 ){

            txvQI.setText("Votre QI est 114");

            txvCommentaireQI.setText("Intelligence Normale: 34.1 % de la population");

            txvExplication.setText("Bravo. Vous avez une intelligence supérieure à la moyenne. Votre niveau de QI vous donne la possibilité d'exercer des métiers de haut niveau tel que Ingénieur, Biologiste, Chercheur etc..");

        }
        else if (scoreTotal > 20 && scoreTotal <=21 ){

            // At 21 the category line switches to the 13.6 % band, which covers totals 21 through
            // 26.
            txvQI.setText("Votre QI est 116");

            txvCommentaireQI.setText("Grande Intelligence: 13.6 % de la population");

            txvExplication.setText("Bravo. Vous avez une intelligence supérieure à la moyenne. Votre niveau de QI vous donne la possibilité d'exercer des métiers de haut niveau tel que Ingénieur, Biologiste, Chercheur etc..");

        }

        else if (scoreTotal > 21 && scoreTotal <=22 ){

            txvQI.setText("Votre QI est 120");

            txvCommentaireQI.setText("Grande Intelligence: 13.6 % de la population");

            txvExplication.setText(" Bravo. Vous avez une grande intelligence. Vous êtes largement au dessus de la moyenne mondiale. Votre capacité d'analyse et de résolution de problèmes est de haut niveau.");

        }

        else if (scoreTotal > 22 && scoreTotal <=23 ){

            txvQI.setText("Votre QI est 122");

            txvCommentaireQI.setText("Grande Intelligence: 13.6 % de la population");

            txvExplication.setText(" Bravo. Vous avez une grande intelligence. Vous êtes largement au dessus de la moyenne mondiale. Votre capacité d'analyse et de résolution de problèmes est de haut niveau.");

        }

        else if (scoreTotal > 23 && scoreTotal <=24 ){

            txvQI.setText("Votre QI est 124");

            txvCommentaireQI.setText("Grande Intelligence: 13.6 % de la population");

            txvExplication.setText(" Bravo. Vous avez une grande intelligence. Vous êtes largement au dessus de la moyenne mondiale. Votre capacité d'analyse et de résolution de problèmes est de haut niveau.");

        }

        else if (scoreTotal > 24 && scoreTotal <=25 ){

            // Totals 25 and 26 share the longer "Excellent!" explanation but still show the 13.6 %
            // category line.
            txvQI.setText("Votre QI est 127");

            txvCommentaireQI.setText("Grande Intelligence: 13.6 % de la population");

            txvExplication.setText("Excellent! Vous avez une très grande intelligence. Votre intelligence supérieure vous permet d'exercer des métiers d'élite dont l'accès est réservé aux personnes intellectuement précoces.");

        }

        else if (scoreTotal > 25 && scoreTotal <=26 ){

            txvQI.setText("Votre QI est 130");

            txvCommentaireQI.setText("Grande Intelligence: 13.6 % de la population");

            txvExplication.setText("Excellent! Vous avez une très grande intelligence. Votre intelligence supérieure vous permet d'exercer des métiers d'élite dont l'accès est réservé aux personnes intellectuement précoces.");

        }

        else if (scoreTotal > 26 && scoreTotal <=27 ){

            // At 27 the category switches to the 2.1 % band, which covers totals 27 through 29.
            txvQI.setText("Votre QI est 133");

            txvCommentaireQI.setText("Intelligence Supérieure: 2.1 % de la population");

            txvExplication.setText("Excellent! Vous avez une intelligence supérieure. Votre intelligence supérieure vous permet d'exercer des métiers d'élite dont l'accès est réservé aux personnes intellectuement précoces.");

        }

        else if (scoreTotal > 27 && scoreTotal <=28 ){

            txvQI.setText("Votre QI est 136");

            txvCommentaireQI.setText("Intelligence Supérieure: 2.1 % de la population");

            txvExplication.setText("Bravo! Vous êtes proche du surdouement. Votre précocité est très impressionnante. Cela va sans dire que vous avez une extreme facilité à résoudre des problèmes de logiques et mathématiques spatials. Votre score vous inclut dans l'élite de la population. Moins de 5 % de la population dispose de ce score.");

        }

        else if (scoreTotal > 28 && scoreTotal <=29 ){

            txvQI.setText("Votre QI est 139");

            txvCommentaireQI.setText("Intelligence Supérieure: 2.1 % de la population");

            txvExplication.setText("Bravo! Vous êtes proche du surdouement. Votre précocité est très impressionnante. Votre score vous inclut dans l'élite de la population. Moins de 5 % de la population dispose de ce QI.");

        }

        else if (scoreTotal > 29 ){

            // This branch has no upper bound, so any total above 29, however large, shows the
            // highest label.
            txvQI.setText("Votre QI est Supérieure à 140");

            txvCommentaireQI.setText("Génie, Surdouement: 0.1 % de la population");

            txvExplication.setText("Incroyable! Vous êtes un génie!. Votre précocité est extremement impressionnante. Vous avez le niveau de Albert Einstein, Isac Newton etc..");

        }

    }

    // Fonction qui permet de partager votre application avec vos amis sur les réseau sociaux
    public void share_App(){

        // ACTION_SEND with a text/plain type lets any app that accepts shared text handle the
        // intent.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The subject extra is used by apps that support a subject line, such as mail clients. The
        // text extra carries the app's store page address as the shared message.
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Testez votre QI gratuitement");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalbefen.lescapitales");
        // Wrapping the intent in createChooser makes the system show its app picker with the given
        // title each time, even if the user has picked a default handler before.
        startActivity(Intent.createChooser(sharingIntent, "Partager sur"));

    }


    /**
     * The body is empty and super is not called, so the system back key does nothing on this
     * screen. The return button is the only way out that the code provides.
     */
    @Override
    public void onBackPressed(){

    }
}
