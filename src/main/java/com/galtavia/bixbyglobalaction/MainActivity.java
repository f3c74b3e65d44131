/*
 * Runs the home screen: it shows a dialog of activation instructions, then wires five buttons and
 * an image to open other screens or a store page, and most of them also play an audio clip. Five
 * MediaPlayer objects are created once per onCreate and shared by the click handlers. Each handler
 * pauses whichever other clip is playing before starting its own, and onDestroy releases them all.
 * One interstitial ad object is shared too: each handler that opens an in-app screen requests an
 * ad, and the listener shows it as soon as it loads. Back needs two presses within two seconds to
 * exit, and the options menu opens About, a store page or a share chooser.
 */
package com.galtavia.bixbyglobalaction;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    Button voiceButton;
    Button devicesButton;
    Button setupButton;
    Button visionButton;
    Button tipsButton;
    ImageView bixbyImage;

    Animation shakeAnimation;
    private InterstitialAd interstitialAd;
    private MediaPlayer[] mediaPlayers;

    private void showAdIfLoaded() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }

    /**
     * Set by the first back press and cleared 2000 ms later; while it is true, the next press
     * exits.
     */
    private Boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {

        // A second press inside the window runs super.onBackPressed, which finishes this activity,
        // and then finishAffinity, which closes every activity below it in the task. Example:
        // presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s only show the toast twice,
        // because the flag was cleared at 2 s.
        if (backPressedOnce) {
            super.onBackPressed();
            finishAffinity();
        } else {
            backPressedOnce = true;

            Toast.makeText(this, R.string.toast_tap,
                    Toast.LENGTH_SHORT).show();

            // A new Handler on the main thread clears the flag after 2000 ms, so each first press
            // opens a fresh two-second window; any press during that window takes the exit branch
            // instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // The dialog is shown on every creation, including re-creation after a rotation, since
        // nothing records that it was already shown.
        ActivationDialog dialog = new ActivationDialog();

        dialog.show(this, "Instructions for Activation:\n\n1. Press and Hold Bixby.\n\n2. Click and Install Application for Verification.\n\n3. After Installing.. Open the Application and wait for 5 secs.\n\n4. Bixby Successfully gets Activated on your Phone.\n\n\n* Verification is needed for Activation");


        voiceButton = findViewById(R.id.button1);
        devicesButton = findViewById(R.id.button2);
        setupButton = findViewById(R.id.button3);
        tipsButton = findViewById(R.id.button4);
        visionButton = findViewById(R.id.button5);
        bixbyImage = findViewById(R.id.bixbyimage);

        // MediaPlayer.create returns a prepared player or null; a null is not checked in the
        // handlers, so using it throws inside their try and only gets logged, while onDestroy
        // skips nulls.
        final MediaPlayer needed = MediaPlayer.create(MainActivity.this, R.raw.needed);
        final MediaPlayer voice = MediaPlayer.create(MainActivity.this, R.raw.voice);
        final MediaPlayer bixbyActivation = MediaPlayer.create(MainActivity.this, R.raw.bixbyactivation);
        final MediaPlayer deviceSupport = MediaPlayer.create(MainActivity.this, R.raw.devicesupport);
        final MediaPlayer activate = MediaPlayer.create(MainActivity.this, R.raw.activate);
        // Kept in a field only so that onDestroy can release the same five players that the
        // handlers captured as finals.
        mediaPlayers = new MediaPlayer[]{needed, voice, bixbyActivation, deviceSupport, activate};

        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        shakeAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shakeanim);

        bixbyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // interstitialAd is assigned later in onCreate; this still works because the code
                // runs only on a tap, after onCreate has returned.
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);

                vibrator.vibrate(180);
                // Every start() in these handlers is preceded by this pause chain, so at most one
                // clip plays at a time, and stopping the first playing clip the chain finds is
                // enough. A paused clip resumes from where it stopped when its own control is
                // tapped again.
                try {
                    if (voice.isPlaying())
                        voice.pause();
                    else if (bixbyActivation.isPlaying())
                        bixbyActivation.pause();
                    else if (deviceSupport.isPlaying())
                        deviceSupport.pause();
                    else if (activate.isPlaying())
                        activate.pause();
                    // If needed is already playing, start() just keeps it going rather than
                    // restarting it from the beginning.
                    needed.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // One AdRequest is built here and reused by all four screen buttons for every load.
        final AdRequest request2 = new AdRequest.Builder().build();
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this.getApplicationContext(), Voice.class);
                startActivity(myIntent);
                // The ad loads after the new screen is started, so when the listener shows it, it
                // appears over that screen rather than over this one.
                interstitialAd.loadAd(request2);

                try {
                    // This uses the same pause-then-start pattern as the image handler, with voice
                    // as the clip; the devices, setup and tips buttons repeat it, each with its
                    // own clip.
                    if (needed.isPlaying())
                        needed.pause();
                    else if (bixbyActivation.isPlaying())
                        bixbyActivation.pause();
                    else if (deviceSupport.isPlaying())
                        deviceSupport.pause();
                    else if (activate.isPlaying())
                        activate.pause();
                    voice.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        devicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(MainActivity.this.getApplicationContext(), Devices.class);
                startActivity(myIntent);
                interstitialAd.loadAd(request2);
                try {

                    if (needed.isPlaying())
                        needed.pause();

                    else if (voice.isPlaying())
                        voice.pause();

                    else if (bixbyActivation.isPlaying())
                        bixbyActivation.pause();

                    else if (activate.isPlaying())
                        activate.pause();


                    deviceSupport.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        setupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this.getApplicationContext(), Setup.class);
                startActivity(myIntent);
                interstitialAd.loadAd(request2);

                try {
                    if (needed.isPlaying())
                        needed.pause();
                    else if (voice.isPlaying())
                        voice.pause();
                    else if (deviceSupport.isPlaying())
                        deviceSupport.pause();
                    else if (activate.isPlaying())
                        activate.pause();

                    bixbyActivation.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // This is the only button that leaves both audio and ads untouched; it just hands a store
        // URL to whatever app resolves ACTION_VIEW for it.
        visionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.bixbyvision"));
                startActivity(browserIntent);


            }
        });

        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this.getApplicationContext(), Tips.class);
                startActivity(myIntent);
                interstitialAd.loadAd(request2);

                try {
                    if (needed.isPlaying())
                        needed.pause();
                    else if (voice.isPlaying())
                        voice.pause();
                    else if (bixbyActivation.isPlaying())
                        bixbyActivation.pause();
                    else if (deviceSupport.isPlaying())
                        deviceSupport.pause();

                    activate.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The ad object is created after the handlers are registered, but they only use it on a
        // tap, so no load starts until the first tap.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Every completed load shows the ad immediately, so each tap that opens a screen can bring
        // up a new interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAdIfLoaded();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases each player when the activity is destroyed; null entries from a failed create
        // are skipped.
        for (MediaPlayer player : mediaPlayers)
            if (player != null)
                player.release();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu to use in the action bar
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The items about, moreapps and share are handled here and return true; any other id falls
        // to the superclass, and its result is returned.
        boolean result = false;

        switch (item.getItemId()) {

            case R.id.about:

                Intent intent = new Intent(this, About.class);
                startActivity(intent);
                result = true;
                break;
            case R.id.moreapps:
                String toMoreApps = "https://play.google.com/store/apps/details?id=com.example.bixbyassistantvoicepro";
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse(toMoreApps));
                startActivity(storeIntent);
                result = true;
                break;
            case R.id.share:
                // Builds a plain-text share with a subject and a link and wraps it in a chooser so
                // the user picks the target app. Any exception is swallowed, and the item still
                // counts as handled.
                try {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "BIXBY");
                    String toShare = "https://play.google.com/store/apps/details?id=com.example.bixbyassistantvoicepro";
                    i.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n" + "\n" + toShare + " \n" + "\n");
                    startActivity(Intent.createChooser(i, "Choose one"));

                } catch (Exception e) {
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;

    }


}
