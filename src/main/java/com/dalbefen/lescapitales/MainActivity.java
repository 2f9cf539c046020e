/*
 * Runs a timed multiple-choice quiz screen. The question text, four choices and correct answer
 * come from a Questions bank at a static index. Each release on an answer button scores it, locks
 * the buttons and, two seconds later, loads the next question. A 30-minute CountDownTimer redraws
 * the chrono every second and shows a time-up dialog at zero. Position and score are static, so
 * they survive from one instance to the next; only the home dialog resets the counters. When the
 * answer at index 19 is released, the timer stops, a frame animation plays and ResultActivity
 * opens 3.5 seconds later.
 */
package com.dalbefen.lescapitales;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Each instance builds its own Questions bank, countdown and views. The quiz position and score
 * live in static fields, so a new instance picks up at the question where the last one stopped.
 */
public class MainActivity extends AppCompatActivity {
    private TextView txvNumeroQ,txvChrono,txvCalcul,txvScore;
    private Button btnQuestion,btnReponse1, btnReponse2,btnReponse3,btnReponse4;
    private ImageView imvHelp,imvHome,imvShutDown,imvGraphique;
    /**
     * Question bank read by index in updateQuestion; each instance builds its own.
     */
    private Questions mQuest=new Questions();
    /**
     * Text of the correct choice for the question on screen, set by updateQuestion. An answer
     * counts only when a button label equals this string exactly.
     */
    private String mAnswer;
    private int mQuestionsLenght=mQuest.mQuestions.length;
    /**
     * Zero-based index of the current question in the bank. It is static, so it outlives the
     * activity; in this code only the home dialog sets it back to 0.
     */
    public static int compteurQ =0;
    /**
     * Question number shown to the user. It starts at 1 and moves with compteurQ, so it is always
     * one more than compteurQ: index 0 shows "Q.  1/30".
     */
    public static int compteurNQ=1;
    /**
     * score is static too and keeps its value from one activity instance to the next, until the
     * home screen starts a new test.
     */
    public static int score =0;
    private MediaPlayer mediaPlayerToucheBouton;
    /**
     * Created in startTimer, which onCreate calls before any listener is wired, so stopTimer
     * always finds a timer to cancel.
     */
    private CountDownTimer countDownTimer;
    /**
     * Frame animation taken from the background of imvGraphique; it is started and stopped only in
     * checkFinalQuestion.
     */
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs first because every following line uses the view fields it fills.
        viewByID();
        txvScore.setVisibility(View.INVISIBLE);
        // Shows the static number, so a fresh test reads "Q.  1/30" and a resumed one shows where
        // it left off.
        txvNumeroQ.setText("Q.  " +compteurNQ+"/30");

        mediaPlayerToucheBouton=MediaPlayer.create(getApplicationContext(), R.raw.sonverite);

        // Fetched here because each answer release calls vibrate on it.
        vibrator =(Vibrator)getSystemService(VIBRATOR_SERVICE);

        imvGraphique.setVisibility(View.INVISIBLE);
        txvCalcul.setVisibility(View.INVISIBLE);

        // The background is set before getBackground is read, so the cast below gets the animation
        // built from R.drawable.animation. That resource must be an animation list, or the cast
        // fails.
        imvGraphique =findViewById(R.id.imvGraphique);
        imvGraphique.setBackgroundResource(R.drawable.animation);
        animationDrawable =(AnimationDrawable)imvGraphique.getBackground();

        // The countdown starts from the full 30 minutes on every onCreate, even when the static
        // counters resume a test part way through.
        startTimer();
        // Loads the question at the static index, so a recreated activity shows the same question
        // it left on.
        updateQuestion(compteurQ);
        btnClickReponse1();
        btnClickReponse2();
        btnClickReponse3();
        btnClickReponse4();
        bulleInfoHelp();
        imvClickHome();
        imvClickShutDown();
    }

    private void viewByID(){
        btnQuestion =findViewById(R.id.btnQuestion);
        btnReponse1 =findViewById(R.id.btnReponse1);
        btnReponse2 =findViewById(R.id.btnReponse2);
        btnReponse3 =findViewById(R.id.btnReponse3);
        btnReponse4 =findViewById(R.id.btnReponse4);
        imvHelp =findViewById(R.id.imvHelp);
        txvNumeroQ =findViewById(R.id.txvNumeroQ);
        txvChrono =findViewById(R.id.txvChrono);
        txvCalcul=findViewById(R.id.txvCalcul);
        txvScore=findViewById(R.id.txvScore);
        imvHome=findViewById(R.id.imvHome);
        imvShutDown=findViewById(R.id.imvShutDown);
        imvGraphique=findViewById(R.id.imvGraphique);
    }

    /**
     * Fills the question button and the four answer buttons from the bank at index num. It keeps
     * the correct choice in mAnswer for the touch listeners to compare against.
     */
    private void updateQuestion(int num){
        btnQuestion.setText(mQuest.getQuestions(num));
        btnReponse1.setText(mQuest.getChoice1(num));
        btnReponse2.setText(mQuest.getChoice2(num));
        btnReponse3.setText(mQuest.getChoice3(num));
        btnReponse4.setText(mQuest.getChoice4(num));
        mAnswer=mQuest.getCorrectAnswer(num);
    }

    private void imvClickHome(){
        imvHome.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dialogMessageHome();
            }
        }) ;
    }

    private void imvClickShutDown(){
        imvShutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMessageShutDown();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
        });
    }

    /**
     * Ends the quiz after the answer at index 19, the twentieth question. It is called on release,
     * before the delayed step raises compteurQ, so the index still points at the question just
     * answered.
     */
    private void checkFinalQuestion(){
        if(compteurQ==19){ // nombres de questions -1 (Ex 30 questions seront entrées ici 29)
            // Cancelling the countdown here keeps the time-up dialog from opening over the
            // results.
            stopTimer();
            txvCalcul.setVisibility(View.VISIBLE);
            imvGraphique.setVisibility(View.VISIBLE);
            btnQuestion.setVisibility(View.INVISIBLE);
            btnReponse1.setVisibility(View.INVISIBLE);
            btnReponse2.setVisibility(View.INVISIBLE);
            btnReponse3.setVisibility(View.INVISIBLE);
            btnReponse4.setVisibility(View.INVISIBLE);
            imvHelp.setVisibility(View.INVISIBLE);
            // The animation plays while the question area is hidden. The answer handler's own 2000
            // ms step still runs about 1.5 s before this 3500 ms one.
            animationDrawable.start();


            new Handler().postDelayed(new Runnable() {
                public void run() {
                    animationDrawable.stop();
                    // Opens the result screen once the 3.5 s delay ends; this activity is not
                    // finished here.
                    Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                }
            }, 3500);

        }// fin if finquestion

    }


    /**
     * Wires the first answer button; the other three use the same pattern. Touch down shows the
     * pressed shape. Release records the answer, locks all four buttons and, after 2 s, moves to
     * the next question.
     */
    public void btnClickReponse1(){
        btnReponse1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The pressed look is set on touch down, the answer is recorded on release.
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    // A 150 ms vibration confirms the release.
                    vibrator.vibrate(150);
                    // This runs before the score changes, but score++ below is synchronous. A
                    // correct last answer is therefore counted long before ResultActivity opens.
                    checkFinalQuestion();
                    toastCustomMessageAjout("Réponse Enregistrée");
                    btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    // A disabled view does not pass touches to its touch listener. Locking all
                    // four buttons stops a second answer during the 2 s wait.
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);
                    // Right or wrong is decided by the button label, not by its position.
                    if(btnReponse1.getText().toString().equals(mAnswer)){
                        score++;

                        // After 2 s the quiz moves on. Example: from compteurQ 0 and compteurNQ 1,
                        // the runnable sets 1 and 2, shows "Q.  2/30" and loads question index 1.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // txvScore was hidden in onCreate; its text is still kept current.
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);
                                // Only this button's background changed on release, so this is the
                                // only one put back to the normal shape.
                                btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                            }
                        }, 2000);

                    }
                    else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                // The wrong-answer branch puts all four buttons back to the normal
                                // shape, not only the one that was tapped.
                                btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);



                            }
                        }, 2000); // retarder en Millisecondes

                    }
                  }

                // Returning false leaves the event unconsumed, so the button's own touch and press
                // handling still runs after this listener.
                return false;
            }
        });
    }

    /**
     * Same flow as btnClickReponse1, applied to the second answer button.
     */
    public void btnClickReponse2(){
        btnReponse2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    vibrator.vibrate(150);
                    checkFinalQuestion();
                    toastCustomMessageAjout("Réponse Enregistrée");
                    btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);
                    if(btnReponse2.getText().toString().equals(mAnswer)){
                        score++;

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);
                                btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                            }
                        }, 2000);



                    }else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);



                            }
                        }, 2000); //retarder en Millisecondes

                    }
                }

                return false;
            }
        });
    }

    /**
     * Same flow as btnClickReponse1, applied to the third answer button.
     */
    public void btnClickReponse3(){
        btnReponse3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    vibrator.vibrate(150);
                    checkFinalQuestion();
                    toastCustomMessageAjout("Réponse Enregistrée");
                    btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);
                    if(btnReponse3.getText().toString().equals(mAnswer)){
                        score++;

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);
                                btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                            }
                        }, 2000);



                    }else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);
                            }
                        }, 2000); // retarde en millisecondes

                    }
                }

                return false;
            }
        });
    }

    /**
     * Same flow as btnClickReponse1, applied to the fourth answer button.
     */
    public void btnClickReponse4(){
        btnReponse4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_DOWN){
                        btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));
                    }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    vibrator.vibrate(150);
                    checkFinalQuestion();
                    toastCustomMessageAjout("Réponse Enregistrée");
                    btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);
                    if(btnReponse4.getText().toString().equals(mAnswer)){
                        score++;

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);
                                btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                            }
                        }, 2000);

                    }else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                txvScore.setText(String.valueOf(score));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " +compteurNQ+"/30");
                                updateQuestion(compteurQ);
                                btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);

                            }
                        }, 2000); // retardé en millisecondes
          }
      }
                return false;
            }
        });
    }

    /**
     * The help icon opens a themed dialog that describes the test. It does not pause the timer.
     */
    public void bulleInfoHelp(){
        imvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.CustomDialogTheme);
                builder.setTitle("Info")
                        .setIcon(R.drawable.info)
                        .setMessage("Vous êtes actuellement sur la partie verbale et numérique. 30 Minutes vous sont attribués pour répondre à 20 questions. Soyez sûr d'être concentré(e)s et dans un endroit au calme. Bonne chance!")
                        .setPositiveButton("Compris", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {


                            }
                        });
                        builder.show();

            }
        });

    }

    /**
     * Shown when the chrono reaches zero. The user can start over on a new MainActivity or view
     * the IQ screen; neither choice finishes this instance.
     */
    public void tempsEcoule(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setTitle("Temps Ecoulé")
                .setIcon(R.drawable.timeisup)
                .setMessage("Le temps imparti pour réaliser le test est terminé.")
                .setNegativeButton("Reprendre le test", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The new instance starts its own 30-minute timer. compteurQ, compteurNQ
                        // and score are static and are not reset, so it resumes at the same
                        // question with the same score.
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);

                    }
                })
                .setPositiveButton("Voir Son QI", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens VotreQI; the quiz counters stay as they are.
                        Intent intent = new Intent(getApplicationContext(), VotreQI.class);
                        startActivity(intent);

                    }
                });
        builder.show();
    }


    /**
     * Short toast with white 15sp text, an icon left of the message and a tinted background. It is
     * styled by reaching into the toast's default view.
     */
    private void toastCustomMessageAjout(String message){
        final Toast toast = Toast.makeText(this,message,Toast.LENGTH_SHORT);
        View view = toast.getView();
        TextView tv = view.findViewById(android.R.id.message);
        tv.setTextSize(15);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ok_icon,0,0,0);
        tv.setCompoundDrawablePadding(20);
        // SRC_IN keeps the background's shape and fills it with the given colour.
        view.getBackground().setColorFilter(Color.parseColor("#EF01D1"), PorterDuff.Mode.SRC_IN);
        toast.show();
    }
    /**
     * Same styling as toastCustomMessageAjout, but with LENGTH_LONG.
     */
    private void toastCustomMessageAjoutLong(String message){
        final Toast toast = Toast.makeText(this,message,Toast.LENGTH_LONG);
        View view = toast.getView();
        TextView tv = view.findViewById(android.R.id.message);
        tv.setTextSize(15);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ok_icon,0,0,0);
        tv.setCompoundDrawablePadding(20);
        view.getBackground().setColorFilter(Color.parseColor("#EF01D1"), PorterDuff.Mode.SRC_IN);
        toast.show();
    }


    //***************Gestion du Temps**************************************************///

    private long mTimeLeftInMillis=START_TIME_IN_MILLIS; // défini le temps sur Constante (30 minutes =1800000 millisecondes)
    private static final long START_TIME_IN_MILLIS=1800000;//(30 minutes =1800000 millisecondes)
    private Boolean mTimerRunning; // define Timer is running



    private Vibrator vibrator;
    private void startTimer(){
        // Counts down from the time left and calls onTick about every 1000 ms.
        countDownTimer=new CountDownTimer(mTimeLeftInMillis,1000) { // définir le temps grace au constructeur durée de 30 minutes et intervale de 1000 millisecondes.
            @Override
            public void onTick(long millisecondesUntilFinished) {
                // Stored so that onFinish can tell whether the chrono was already brought down to
                // zero.
                mTimeLeftInMillis=millisecondesUntilFinished;
                updateCountDownNext();
            }

            @Override
            public void onFinish() {
             // The time-up dialog comes from the tick handler, but no tick may land in the last
             // second (a late or sleeping device): then the chrono is brought to zero here.
             mTimerRunning=false;
             // Example: if the last tick left 1200 ms, the chrono shows "00 : 01", so here it is
             // set to 0 and the time-up dialog opens. If the last tick left 800 ms, 800 / 1000 is
             // already 0 and that tick opened the dialog.
             if(mTimeLeftInMillis>=1000){
                 mTimeLeftInMillis=0;
                 updateCountDownNext();
             }

            } // fin onFinish
        }.start();
        mTimerRunning=true;
    }

    /**
     * Cancels the countdown so that no later tick or finish reaches updateCountDownNext.
     */
    private void stopTimer(){
        countDownTimer.cancel();
        mTimerRunning=false;
    }

    /**
     * Resets only the field and the chrono text. A countdown still running overwrites the value on
     * its next tick.
     */
    private void restartTimer(){
        mTimeLeftInMillis=START_TIME_IN_MILLIS;
        updateCountDownNext();
    }

    public void updateCountDownNext(){
        // Minutes first: 1800000 ms gives 1800 s, 1800 / 60 = 30 and 1800 % 60 = 0, shown as "30 :
        // 00"; 61000 ms shows "01 : 01".
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        // %02d pads to two digits, so 5 minutes 7 seconds shows as "05 : 07".
        String timeLeftFormatted=String.format(Locale.getDefault(),"%02d : %02d",minutes,seconds);
        txvChrono.setText(timeLeftFormatted);
        // The colour changes once 15 minutes or less remain.
        if(minutes<=15){
            // Nothing sets the colour back, so the chrono stays green until the view is rebuilt.
            txvChrono.setTextColor(Color.GREEN);
        }
        // Reached from onTick when both parts round down to zero, else from onFinish.
        if((minutes<=0)&&(seconds<=0)){
            // Opens a new dialog each time both parts are zero.
            tempsEcoule();

        }
    }

   /**
    * Confirms before quitting the app; onBackPressed and the power icon both lead here.
    */
   public void dialogMessageShutDown(){
       AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.CustomDialogTheme);
       builder.setTitle("Info")
               .setIcon(R.drawable.info)
               .setMessage("Voulez-vous vraiment quitter le test de QI maintenant ? (Si vous quittez le test, Toutes vos réponses enregistrées seront perdues et vous devrez reprendre du début)")
               .setPositiveButton("Je Quitte Le test", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // Killing the process also discards the static counters and score, so the
                       // next launch starts from question 1.
                       finish();
                       moveTaskToBack(true);
                       android.os.Process.killProcess(android.os.Process.myPid());
                       System.exit(1);

                   }
               })
               .setNegativeButton("Je continue", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {

                   }
               });
       // The negative button has an empty listener and only closes the dialog, so the test and its
       // timer go on.
       AlertDialog dialog = builder.create();
       dialog.show();
    }

    /**
     * Confirms a return to the menu. Leaving through here stops the test and starts it over from
     * the first question.
     */
    public void dialogMessageHome(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.CustomDialogTheme);
        builder.setTitle("Info")
                .setIcon(R.drawable.info)
                .setMessage("Si vous décidez de retournez au Menu, vous devrez reprendre le test du début")
                .setPositiveButton("Menu", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stopping the timer first keeps its ticks from opening the time-up dialog
                        // after this screen closes.
                        stopTimer();
                        finish();
                        // Only the position counters are reset here; score keeps its value.
                        compteurQ =0;
                        compteurNQ=1;
                        Intent intent = new Intent(getApplicationContext(), AccueilActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout);


                    }
                })
                .setNegativeButton("Continuer", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        dialogMessageShutDown();


    }


}// end ActivityMain
