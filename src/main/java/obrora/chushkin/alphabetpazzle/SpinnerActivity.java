/*
 * Spins a fidget-spinner image in response to a horizontal swipe, with a random number of turns
 * and a random duration for each spin. On touch-up the code works out the direction, and
 * createNewRotate fills the shared degrees and duration fields. The animation listener then starts
 * the rotation sound and a countdown that writes a falling speed figure every 40 ms until the spin
 * ends. Buttons swap the spinner picture for a fixed or random drawable, or open a market page.
 * Background music and ads follow the activity lifecycle, and a full-screen ad is loaded and shown
 * on alternate visits.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Random;

public class SpinnerActivity extends Activity implements View.OnTouchListener {
    private MediaControl mediaControl;
    protected ImageView spinner;

    private MediaPlayer spinnerSound;

    /**
     * Written by createNewRotate before the animation starts and read by showSpeed when it starts,
     * so each countdown uses its own spin's duration.
     */
    private int duration = 0;
    float x, y;
    private float degrees = 0;
    /**
     * Thirteen drawables for nextSpinnerRandom to choose from.
     */
    int[] spinners = new int[]{R.drawable.sp_01, R.drawable.sp_02, R.drawable.sp_03,
            R.drawable.sp_04, R.drawable.sp_05, R.drawable.sp2, R.drawable.sp_06,
            R.drawable.sp_07, R.drawable.sp_08, R.drawable.sp_09, R.drawable.sp_10, R.drawable.sp_11,
            R.drawable.sp_12};

    private TextView speedView;
    /**
     * Created during construction on the main thread, so it posts to the main looper, where the
     * speed runnable may touch speedView.
     */
    Handler speedPost = new Handler();
    Runnable updateSpeed;

    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Static, so it carries across instances; it is false on the first creation, so no full-screen
     * ad is loaded on that visit.
     */
    private static boolean isShows = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_spinner);

        spinner = findViewById(R.id.spinner_base);
        speedView = findViewById(R.id.speed);
        speedView.setText(String.valueOf(0));
        findViewById(R.id.spinner_relative_layout).setOnTouchListener(this);
        DisplayConfiguration.setSizeViewScale(findViewById(R.id.spinner_icon), 75, 50);

        mediaControl = new MediaControl(this);
        adView = Banner.setReklamaBanner(this, getString(R.string.spinner_banner), AdSize.SMART_BANNER,
                true, findViewById(R.id.spinner_reclama));

        if(isShows){
            interstitialAd = Banner.setReklamaBannerFullScreen(this, getString(R.string.spinner_full));
        }
    }

    /**
     * Each call takes a fresh sound from mediaControl. The listener starts that sound together
     * with the animation and stops it, along with the speed countdown, when the animation ends.
     */
    public void rotateSpinner(int direction) {

        Animation a = createNewRotate(direction);

        spinnerSound = mediaControl.playSound(R.raw.spinner_rotate);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                spinnerSound.start();
                showSpeed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                spinnerSound.stop();
                stopShowSpeed();
            }
        });

        spinner.startAnimation(a);

    }

    private Animation createNewRotate(int direction) {
        // turns ranges over 4..18, so degrees ranges over ±1440..±6480.
        int turns = getRandomeFromRange(4, 15);
        degrees = direction * 360 * turns;
        // Integer division truncates turns before multiplying. For 7 turns the bound is 3000,
        // which gives 2000..4999 ms.
        duration = getRandomeFromRange(2000, (turns / 2) * 1000);
        RotateAnimation rotate = new RotateAnimation(0, degrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(duration);

        return rotate;
    }

    /**
     * Math.random() lies in [0, 1), so the result runs from min up to min + max - 1; max therefore
     * acts as the size of the range, not its top.
     */
    public int getRandomeFromRange(int min, int max) {
        return min + (int) (Math.random() * max);
    }

    public void nextSpinner(View view) {
        spinner.setImageResource(R.drawable.base);
    }

    public void nextSpinner2(View view) {
        spinner.setImageResource(R.drawable.unnamed);
    }

    public void nextSpinnerRandom(View view) {
        // nextInt(length) returns 0..12, so any entry can be picked, including the one already
        // shown.
        int i = new Random().nextInt(spinners.length);
        spinner.setImageResource(spinners[i]);
    }

    public void showSpeed() {

        // The old countdown is removed first because stopShowSpeed can only remove the runnable
        // currently held in updateSpeed; without this step, two runnables would keep posting.
        if (updateSpeed != null) {
            stopShowSpeed();
        }

        updateSpeed = new Runnable() {
            // Starts at duration / 20 and drops by 2 every 40 ms, so it reaches 0 as the spin ends.
            // For 3000 ms it shows 148, then 146, 144 and so on.
            int durationSpeed = duration / 20;
            float degreesSpeed = degrees;

            @Override
            public void run() {
                durationSpeed -= 2;
                speedView.setText(String.valueOf(durationSpeed));
                // Reposting itself keeps the countdown going until removeCallbacks in
                // stopShowSpeed takes it off the queue.
                speedPost.postDelayed(this, 40);
            }
        };
        speedPost.post(updateSpeed);
    }

    public void stopShowSpeed() {
        speedView.setText(String.valueOf(0));
        speedPost.removeCallbacks(updateSpeed);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                x = event.getX();
                y = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Spin direction follows the horizontal swipe direction.
                int deltaX = (int) x - (int) event.getX();
                rotateSpinner(deltaX > 0 ? 1 : -1);
                break;
            }
        }

        // Returning true for ACTION_DOWN is what makes this view receive the matching ACTION_UP
        // that starts the spin.
        return true;
    }

    public void gotoApp(View view) {
        // Only the view with id button_spinner opens the market page; any other view passed in is
        // ignored.
        if (view.getId() == R.id.button_spinner) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.FidgetSpinner")));
        }
    }

    @Override
    public void onPause() {

        mediaControl.pause();

        if (adView != null) {
            adView.pause();
        }
        // interstitialAd stays null on visits where isShows was false at creation, so nothing is
        // shown then.
        if(isShows && interstitialAd != null){
            interstitialAd.show(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Background music restarts each time the screen returns, after mediaControl.pause stopped
        // it in onPause.
        mediaControl.startBacgroundMusic();
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        // The full-screen ad is used on every other visit.
        isShows = !isShows;
        mediaControl.close();
        // A spin still running when the screen goes would keep its countdown posting.
        stopShowSpeed();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
