/*
 * Runs the spatial part of a timed multiple-choice test: ten answers under a ten-minute countdown,
 * with points added to a score carried over from MainActivity. onCreate binds the views, starts a
 * CountDownTimer and shows question compteurQ. Each of the four answer buttons, on release,
 * disables all four and scores the choice against mAnswer. Two seconds later it advances the
 * static counters, the figure and the question. Every tick refreshes the chrono through
 * updateCountDownNext, which opens the time-up dialog at zero, and the tenth answer leads through
 * checkFinalQuestion to an animation and then VotreQI.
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
 * Each instance owns its views, timer and remaining time, while progress lives in static fields. A
 * new instance started from the time-up dialog therefore resumes at the stored question with a
 * full ten minutes.
 */
public class ResultActivity extends AppCompatActivity {

    private TextView txvScore;
    private MediaPlayer mediaPlayerBouton;
    private TextView txvChrono;
    private TextView txvCalcul;
    private TextView txvNumeroQ;
    private ImageView imvHome;
    private ImageView imvHelp;
    private ImageView imvShutDown;
    private Button btnReponse2;
    private Button btnReponse4;
    private Button btnQuestion;
    private Button btnReponse1;
    private Button btnReponse3;
    /**
     * Created by startTimer during onCreate; stopTimer calls cancel on it, so stopTimer relies on
     * onCreate having run first.
     */
    private CountDownTimer countDownTimer;
    private Vibrator vibrator;

    /**
     * These are static, so the score, index and displayed number outlive this activity and carry
     * into the next instance. In this class only dialogMessageHome resets compteurQ and
     * compteurNQ; the home screen puts all three back when a new test starts.
     */
    public static int newScore;
    public static int compteurQ;
    // Numéro affiché de la question : cette partie couvre les questions 21 à 30
    public static int compteurNQ = 20;
    /**
     * Exact text of the correct choice for the question on screen, set by updateQuestion and
     * compared against the text of the released button.
     */
    private String mAnswer;

    /**
     * Boxed Boolean that stays null until startTimer sets it to true; stopTimer and onFinish set
     * it back to false.
     */
    private Boolean mTimerRunning;
    /**
     * 600000 ms is 10 minutes, the same duration the help dialog announces.
     */
    private static final long START_TIME_IN_MILLIS = 600000;
    /**
     * Instance field, so every new instance counts down from the full ten minutes even when the
     * static counters resume mid-part. Each tick overwrites it with the time remaining.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    /**
     * Source of the question, choices and correct answer for an index, read only through
     * updateQuestion.
     */
    private QuestionsSpatiales mQuest = new QuestionsSpatiales();
    private int mQuestionsLenght = mQuest.mQuestions.length;

    private ImageView imageView;
    private ImageView imvGraphique;

    /**
     * Taken from the background of imvGraphique once the animation resource is set there; it is
     * started and stopped only by checkFinalQuestion.
     */
    private AnimationDrawable animationDrawable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Must run before every other step here, because all of them go through the view fields it
        // fills.
        viewByID();

        // The score view is hidden here and no code in this class makes it visible again, yet its
        // text is kept current after every answer.
        txvScore.setVisibility(View.INVISIBLE);

        mediaPlayerBouton = MediaPlayer.create(getApplicationContext(),
                R.raw.sonverite);

        // Used for a 150 ms pulse on every answer release.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);



        // The end-screen graphic and text stay hidden until checkFinalQuestion reveals them after
        // the last answer.
        imvGraphique.setVisibility(View.INVISIBLE);
        txvCalcul.setVisibility(View.INVISIBLE);

        imvGraphique = findViewById(R.id.imvGraphique);

        imvGraphique.setBackgroundResource(R.drawable.animation);

        // The cast needs the animation resource to inflate to an AnimationDrawable, otherwise a
        // ClassCastException is thrown here.
        animationDrawable = (AnimationDrawable) imvGraphique.getBackground();


        toastCustomMessageAjoutLong("Derniere Partie: Spatiale");

        // The countdown starts before the first question is shown, so the ten minutes include
        // loading and reading time.
        startTimer();

        // Combined score, made of points from MainActivity plus newScore from this part. With 12
        // earlier points and 3 here, it shows 15.
        txvScore.setText(String.valueOf(MainActivity.score + newScore));

        // Resumes at the stored index rather than at 0, so a new instance continues from the
        // question where the last one stopped.
        updateQuestion(compteurQ);

        // Each of these four calls attaches a touch listener to one answer button; none of them
        // uses a click listener.
        btnClickReponse1();

        btnClickReponse2();

        btnClickReponse3();

        btnClickReponse4();

        bulleInfoHelp();

        imvClickHome();

        imvClickShutDown();

    }

    private void imvClickHome() {
        imvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMessageHome();

            }
        });
    }

    private void imvClickShutDown() {
        imvShutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMessageShutDown();
            }
        });
    }

    /**
     * Ends the part when the answer being recorded is the tenth one. compteurNQ starts at 20 and
     * rises by one per answer, so it is 29 while the tenth answer is handled. It hides the
     * question UI, stops the chrono and plays the animation before opening VotreQI.
     */
    private void checkFinalQuestion() {
        if (compteurNQ == 29) {
            // Cancelling first keeps a late tick from reaching zero and opening the time-up dialog
            // over the end screen.
            stopTimer();
            txvCalcul.setVisibility(View.VISIBLE);
            imvGraphique.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            btnReponse1.setVisibility(View.INVISIBLE);
            btnReponse2.setVisibility(View.INVISIBLE);
            btnReponse3.setVisibility(View.INVISIBLE);
            btnReponse4.setVisibility(View.INVISIBLE);
            btnQuestion.setVisibility(View.INVISIBLE);
            imvHelp.setVisibility(View.INVISIBLE);

            // Runs for as long as the 3500 ms delay below, then it is stopped just before leaving.
            animationDrawable.start();


            // The 3500 ms delay is longer than the 2000 ms delay in the answer handler that called
            // this method, so that handler's update runs before VotreQI starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    animationDrawable.stop();

                    // Logique de la deuxieme activité
                    Intent intent = new Intent(getApplicationContext(), VotreQI.class);
                    // The score reaches VotreQI through static state. newScore has already counted
                    // the last answer, because the caller increments it right after this method
                    // returns.
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }, 3500);

        }
    }


    /**
     * Touch handling for the first choice; the listeners for choices 2 to 4 follow the same steps.
     * On press the button changes shape. On release it vibrates, checks for the final question,
     * shows a toast and disables all four buttons. It then scores against mAnswer and schedules
     * the move to the next question after two seconds.
     */
    public void btnClickReponse1() {
        btnReponse1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press feedback only; nothing is recorded until the finger lifts, so a press that
                // is cancelled instead of released changes only the shape.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));
                }
                // The answer is recorded on release, not on press.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    vibrator.vibrate(150);

                    // Runs before the counters move, so it sees the value of compteurNQ for the
                    // question being answered.
                    checkFinalQuestion();

                    toastCustomMessageAjout("Réponse Enregistrée");

                    btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    // A disabled view does not receive its touch listener, so these four lines
                    // block a second answer during the two-second pause.
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);

                    // Plain string equality with the stored answer text. A choice whose text
                    // differs even in case or spacing counts as wrong.
                    if (btnReponse1.getText().toString().equals(mAnswer)) {
                        // Incremented at once, while the score text is only refreshed inside the
                        // delayed runnable.
                        newScore++;

                        // The two-second pause keeps the release shape and the toast on screen
                        // before the next question replaces them.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                // compteurQ must rise before changeImageNextQuestion and
                                // updateQuestion, since both read it to choose the next figure and
                                // question.
                                compteurQ++;
                                compteurNQ++;
                                // Displays the number after the increment. After the first answer
                                // of this part, compteurNQ goes from 20 to 21 and the label reads
                                // "Q.  21/30".
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

                                updateQuestion(compteurQ);

                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);

                                // Only the pressed button changed shape, so it is the only one
                                // reset here.
                                btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));


                            }
                        }, 2000);

                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

                                updateQuestion(compteurQ);

                                // The wrong-answer branch resets all four shapes; otherwise it
                                // takes the same steps as the correct branch.
                                btnReponse1.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);

                            }
                        }, 2000);

                    }
                }
                // Returning false leaves the event unconsumed, so the button's own press and click
                // handling still run.
                return false;
            }
        });
    }


    /**
     * Same handling as btnClickReponse1, applied to the second choice.
     */
    public void btnClickReponse2() {
        btnReponse2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    vibrator.vibrate(150);
                    checkFinalQuestion();
                    toastCustomMessageAjout("Réponse Enregistrée");
                    btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);


                    // Compares the text of the second button with the stored answer.
                    if (btnReponse2.getText().toString().equals(mAnswer)) {
                        newScore++;

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

                                updateQuestion(compteurQ);

                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);
                                btnReponse2.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                            }
                        }, 2000);
                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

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
                        }, 2000);


                    }

                }
                return false;
            }
        });
    }


    /**
     * Same handling as btnClickReponse1, applied to the third choice.
     */
    public void btnClickReponse3() {
        btnReponse3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    vibrator.vibrate(150);
                    checkFinalQuestion();
                    toastCustomMessageAjout("Réponse Enregistrée");
                    btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);


                    // Compares the text of the third button with the stored answer.
                    if (btnReponse3.getText().toString().equals(mAnswer)) {
                        newScore++;

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

                                updateQuestion(compteurQ);

                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);

                                btnReponse3.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                            }
                        }, 2000);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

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
                        }, 2000);


                    }

                }
                return false;
            }
        });
    }


    /**
     * Same handling as btnClickReponse1, applied to the fourth choice.
     */
    public void btnClickReponse4() {
        btnReponse4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshapereponsetouche));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    vibrator.vibrate(150);
                    checkFinalQuestion();
                    toastCustomMessageAjout("Réponse Enregistrée");
                    btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshaperelease));
                    btnReponse1.setEnabled(false);
                    btnReponse2.setEnabled(false);
                    btnReponse3.setEnabled(false);
                    btnReponse4.setEnabled(false);


                    // Compares the text of the fourth button with the stored answer.
                    if (btnReponse4.getText().toString().equals(mAnswer)) {
                        newScore++;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

                                updateQuestion(compteurQ);

                                btnReponse1.setEnabled(true);
                                btnReponse2.setEnabled(true);
                                btnReponse3.setEnabled(true);
                                btnReponse4.setEnabled(true);
                                btnReponse4.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
                            }
                        }, 2000);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                txvScore.setText(String.valueOf(MainActivity.score + newScore));
                                compteurQ++;
                                compteurNQ++;
                                txvNumeroQ.setText("Q.  " + compteurNQ + "/30");
                                changeImageNextQuestion();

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
                        }, 2000);

                    }
                }
                return false;
            }
        });
    }


    /**
     * Shows the figure for the question index that has just been reached, one number ahead of the
     * index. Index 3 shows fig4. Index 0 keeps whatever image the view already has, and indexes
     * above 11 leave the image unchanged.
     */
    private void changeImageNextQuestion() {
        if (compteurQ == 1) {
            imageView.setImageResource(R.drawable.fig2);
        }
        if (compteurQ == 2) {
            imageView.setImageResource(R.drawable.fig3);
        }
        if (compteurQ == 3) {
            imageView.setImageResource(R.drawable.fig4);
        }
        if (compteurQ == 4) {
            imageView.setImageResource(R.drawable.fig5);
        }
        if (compteurQ == 5) {
            imageView.setImageResource(R.drawable.fig6);
        }
        if (compteurQ == 6) {
            imageView.setImageResource(R.drawable.fig7);
        }
        if (compteurQ == 7) {
            imageView.setImageResource(R.drawable.fig8);
        }
        if (compteurQ == 8) {
            imageView.setImageResource(R.drawable.fig9);
        }
        if (compteurQ == 9) {
            imageView.setImageResource(R.drawable.fig10);
        }
        if (compteurQ == 10) {
            imageView.setImageResource(R.drawable.fig11);
        }
        // Indexes 10 and 11 both map to fig11.
        if (compteurQ == 11) {
            imageView.setImageResource(R.drawable.fig11);
        }
    }

    /**
     * Opens an information dialog about this part each time the help icon is tapped. The dialog
     * does not pause the countdown.
     */
    public void bulleInfoHelp() {
        imvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ResultActivity.this, R.style.CustomDialogTheme);
                builder.setTitle("Info")
                        .setIcon(R.drawable.info)
                        .setMessage("Vous êtes actuellement sur la partie spatiale. 10 Minutes vous sont attribués pour répondre à 10 questions. Soyez sûr d'être concentré(e)s et dans un endroit au calme. Bonne chance!")
                        .setPositiveButton("Compris", new DialogInterface.OnClickListener() {
                            // No action is needed here, because an AlertDialog button dismisses
                            // the dialog by itself.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                            }
                        });
                builder.show();
            }
        });

    }

    /**
     * Short confirmation toast with white 15sp text, a check icon to the left and a tinted
     * background.
     */
    private void toastCustomMessageAjout(String message) {

        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        View view = toast.getView();

        //Gets the TextView from the Toast so it can be edited
        TextView text = view.findViewById(android.R.id.message);
        // Restyles the platform toast's own message view in place instead of inflating a custom
        // layout.
        text.setTextSize(15);
        text.setTextColor(Color.parseColor("#FFFFFF"));

        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ok_icon, 0, 0, 0); // use this method to set icon
        text.setCompoundDrawablePadding(20);
        // SRC_IN keeps the shape and alpha of the default toast background and replaces its color
        // with the given tint.
        view.getBackground().setColorFilter(Color.parseColor("#EF01D1"), PorterDuff.Mode.SRC_IN);
        toast.show();

    }


    /**
     * Same styling as toastCustomMessageAjout, but shown with LENGTH_LONG; onCreate uses it for
     * the part announcement.
     */
    private void toastCustomMessageAjoutLong(String message) {

        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        View view = toast.getView();

        //Gets the TextView from the Toast so it can be edited
        TextView text = view.findViewById(android.R.id.message);
        text.setTextSize(15);
        text.setTextColor(Color.parseColor("#FFFFFF"));

        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ok_icon, 0, 0, 0); // use this method to set icon
        text.setCompoundDrawablePadding(20);
        view.getBackground().setColorFilter(Color.parseColor("#EF01D1"), PorterDuff.Mode.SRC_IN);
        toast.show();

    }

    /**
     * Fills every view field from the layout.
     */
    private void viewByID() {
        btnQuestion = findViewById(R.id.btnQuestion);
        btnReponse1 = findViewById(R.id.btnReponse1);
        btnReponse2 = findViewById(R.id.btnReponse2);
        btnReponse3 = findViewById(R.id.btnReponse3);
        btnReponse4 = findViewById(R.id.btnReponse4);
        imvHelp = findViewById(R.id.imvHelp);
        txvScore = findViewById(R.id.txvScore);
        imageView = findViewById(R.id.imageView);
        txvNumeroQ = findViewById(R.id.txvNumeroQ);
        txvChrono = findViewById(R.id.txvChrono);
        txvCalcul = findViewById(R.id.txvCalcul);
        imvHome = findViewById(R.id.imvHome);
        imvShutDown = findViewById(R.id.imvShutDown);
        imvGraphique = findViewById(R.id.imvGraphique);
    }


    /**
     * Loads the question and its four choices for index num into the buttons, then records the
     * correct answer. It has to run before any answer can be compared, which is why onCreate calls
     * it with compteurQ.
     */
    private void updateQuestion(int num) {
        btnQuestion.setText(mQuest.getQuestions(num));
        btnReponse1.setText(mQuest.getChoice1(num));
        btnReponse2.setText(mQuest.getChoice2(num));
        btnReponse3.setText(mQuest.getChoice3(num));
        btnReponse4.setText(mQuest.getChoice4(num));

        mAnswer = mQuest.getCorrectAnswer(num);
    }


    /**
     * Called from updateCountDownNext when the chrono reads 00 : 00. It offers two ways on:
     * reopening this part, or going straight to the results.
     */
    public void tempsEcoule() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ResultActivity.this, R.style.CustomDialogTheme);
        builder.setTitle("Temps Ecoulé")
                .setIcon(R.drawable.timeisup)
                .setMessage("Le temps imparti pour réaliser le test est terminé.")
                .setNegativeButton("Reprendre le test", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This reopens the spatial part where it stood, with a fresh chrono, without
                        // finishing this activity or resetting the counters.
                        Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
                        startActivity(intent);
                    }
                })
                .setPositiveButton("Voir Son QI", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the results screen with whatever score the static fields hold,
                        // even when not every question has been answered.
                        Intent intent = new Intent(getApplicationContext(), VotreQI.class);
                        startActivity(intent);
                    }
                });

        builder.show();
    }


    /**
     * Counts down from mTimeLeftInMillis in one-second ticks, and each tick refreshes the chrono
     * text.
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time lets updateCountDownNext and onFinish work from the
                // latest value.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownNext();

            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
                // No tick may have landed in the last second: the chrono is then brought to zero
                // here, which opens the time-up dialog.
                if (mTimeLeftInMillis >= 1000) {
                    mTimeLeftInMillis = 0;
                    updateCountDownNext();
                }
            }
        }.start();
        // Set after start returns; the timer and this flag are used only on the main thread.
        mTimerRunning = true;
    }

    /**
     * The only place where the countdown is cancelled, reached from checkFinalQuestion and from
     * the home dialog.
     */
    private void stopTimer() {
        countDownTimer.cancel();
        mTimerRunning = false;
    }


    /**
     * Resets the stored time and the displayed text only. A CountDownTimer keeps its own end time,
     * so a running one would overwrite this value on its next tick.
     */
    private void restartTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownNext();
    }

    /**
     * Turns the remaining milliseconds into minutes and seconds by integer division, then shows
     * them as "MM : SS".
     */
    public void updateCountDownNext() {
        // With 125400 ms left, 125 whole seconds gives 2 minutes and 5 seconds, shown as "02 :
        // 05". Anything under 1000 ms rounds down to 00 : 00.
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds);

        txvChrono.setText(timeLeftFormatted);
        // The start time is at most 10 minutes, so this branch is taken on every update.
        if (minutes <= 15) {
            txvChrono.setTextColor(Color.GREEN);
        }

        // The time-up dialog appears only when this method sees both fields at zero, from a tick
        // or from onFinish.
        if (minutes <= 0 && seconds <= 0) {
            tempsEcoule();
        }
    }

    /**
     * The default back behaviour is replaced by a confirmation dialog; super is not called, so
     * back never closes the activity directly.
     */
    @Override
    public void onBackPressed() {
        dialogMessageQuitter();
    }

    /**
     * Asks before quitting. On "Oui" it finishes the activity, sends the task to the back and
     * kills the app's process, which also loses the static score and counters.
     */
    public void dialogMessageQuitter() {
        new AlertDialog.Builder(ResultActivity.this, R.style.CustomDialogTheme)
                .setTitle("Info")
                .setIcon(R.drawable.info)
                .setMessage("Voulez-vous vraiment quitter le test de QI maintenant ? " +
                        "(Toutes vos réponses enregistrées seront perdues)")
                .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ResultActivity.this.finish();
                        moveTaskToBack(true);
                        // Killing the app's own process ends it at once, including any pending
                        // handler runnables and the countdown.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);

                    }
                })
                .setNegativeButton("Non, Je continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }


    /**
     * Same quitting steps as dialogMessageQuitter, reached from the shutdown icon and warning that
     * the test must start again from the beginning.
     */
    public void dialogMessageShutDown() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ResultActivity.this, R.style.CustomDialogTheme);
        builder.setTitle("Info")
                .setIcon(R.drawable.info)
                .setMessage("Voulez-vous vraiment quitter le test de QI maintenant ? " +
                        "(Si vous quittez le test, Toutes vos réponses enregistrées seront perdues et vous devrez reprendre du début)")
                .setPositiveButton("Je Quitte Le test", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ResultActivity.this.finish();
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

        // Built with create and then shown; the outcome is the same as calling show on the
        // builder.
        AlertDialog alert = builder.create();

        alert.show();
    }


    /**
     * Confirms a return to the home screen. On "Menu" it stops the chrono, finishes this activity,
     * resets the question counters and opens AccueilActivity with a fade.
     */
    public void dialogMessageHome() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ResultActivity.this, R.style.CustomDialogTheme);
        builder.setTitle("Info")
                .setIcon(R.drawable.info)
                .setMessage("Si vous décidez de retournez au Menu, vous devrez reprendre le test du début")
                .setPositiveButton("Menu", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling before finishing keeps the countdown from calling
                        // updateCountDownNext, and opening the time-up dialog, for an activity
                        // that has already closed.
                        stopTimer();
                        ResultActivity.this.finish();
                        // The counters are put back to their starting values so the next instance
                        // begins at the first question of this part. newScore keeps its value
                        // until a new test starts from the home screen.
                        compteurQ = 0;
                        compteurNQ = 20;
                        Intent intent = new Intent(getApplicationContext(), AccueilActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                    }
                })
                .setNegativeButton("Continuer", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert = builder.create();

        alert.show();
    }


}
