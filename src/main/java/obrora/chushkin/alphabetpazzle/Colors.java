/*
 * Shows a tappable color palette: a touch on a palette row picks a color index, which sets a label
 * image, recolors and animates three balloon views, and plays that color's sound. The arrays
 * colorImg, colorBaloon and colorSounds are read in parallel with that one index, and colorSound
 * keeps the last played sound so balloon taps can replay it. One MediaPlayer field is released and
 * recreated for each sound. The lifecycle methods pause and release the players and flip the
 * static isShows flag, which decides whether a full-screen ad is loaded on the next creation.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Colors extends Activity {


    private ImageView colorView;
    private ImageView colors;
    private ImageView colorBaloonView1;
    private ImageView colorBaloonView2;
    private ImageView colorBaloonView3;
    private AdView adView;
    private MediaPlayer mPlayer;
    /**
     * Starts as the first color's sound, so a balloon tap before any palette touch plays that one.
     */
    private Integer colorSound = R.raw.color_1;
    /**
     * Static, so it outlives each instance; it starts false and is flipped in every onDestroy, so
     * the full-screen ad is loaded on alternate creations of this screen.
     */
    private static boolean isShows;
    private MediaControl mediaControl;
    private InterstitialAd interstitialAd;


    /**
     * Entry i here, in colorBaloon and in colorSounds must describe the same color, since
     * playColor reads all three with one index.
     */
    public  Integer[] colorImg = {
            R.drawable.color_1,
            R.drawable.color_2,
            R.drawable.color_3,
            R.drawable.color_4,
            R.drawable.color_5,
            R.drawable.color_6,
            R.drawable.color_7,
            R.drawable.color_8,
            R.drawable.color_9,
            R.drawable.color_10,
            R.drawable.color_11
    };

    public  Integer[] colorBaloon = {
            R.drawable.color_ballon_1,
            R.drawable.color_ballon_2,
            R.drawable.color_ballon_3,
            R.drawable.color_ballon_4,
            R.drawable.color_ballon_5,
            R.drawable.color_ballon_6,
            R.drawable.color_ballon_7,
            R.drawable.color_ballon_8,
            R.drawable.color_ballon_9,
            R.drawable.color_ballon_10,
            R.drawable.color_ballon_11
    };
    public  Integer[] colorSounds = {
            R.raw.color_1,
            R.raw.color_2,
            R.raw.color_3,
            R.raw.color_4,
            R.raw.color_5,
            R.raw.color_6,
            R.raw.color_7,
            R.raw.color_8,
            R.raw.color_9,
            R.raw.color_10,
            R.raw.color_11
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_colors);

        // An unprepared player is created here so that the first release() in playSound and the
        // pause() in onPause have an object to act on.
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaControl = new MediaControl(this);

        adView = Banner.setReklamaBanner(this, getString(R.string.colors_banner),
                AdSize.SMART_BANNER, true, findViewById(R.id.banner_reklama_colors));


        colorView = findViewById(R.id.colorView);
        colorBaloonView1 = findViewById(R.id.colorBaloonView1);
        colorBaloonView2 = findViewById(R.id.colorBaloonView2);
        colorBaloonView3 = findViewById(R.id.colorBaloonView3);
        View btnBackBg = findViewById(R.id.home_color);
        // Sizes and positions below are given in base units that DisplayConfiguration scales to
        // the screen.
        DisplayConfiguration.setSizeViewScale(colorView, 316, 64);
        colors = findViewById(R.id.colors);
        DisplayConfiguration.setSizeViewScale(colors, 202, 704);
        // The palette begins one 64-unit row down; playColor adds one extra row to the label
        // position to match this offset.
        DisplayConfiguration.setPositionScaleXY(colors, 0, 64);

        DisplayConfiguration.setSizeViewScale(btnBackBg, 65, 65);


        setColorBaloonsPositionAndSize();

        colors.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the press picks a color; returning true for every event keeps the view
                // receiving the rest of the gesture without triggering it again.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startColorControll(v, event);
                }
                return true;
            }
        });
        // The interstitial is requested only when isShows was true at creation; onPause shows it
        // in that case.
        if (isShows) interstitialAd = Banner.setReklamaBannerFullScreen(this, getString(R.string.colors_full));
    }


    // Each color row in the palette image is 64 units tall at base scale
    private void startColorControll(View v, MotionEvent event) {
        // Coordinates are relative to the palette view. With scaleX 2 a row is 128 pixels, so a
        // touch at X=100, Y=300 gives 300/128 = 2 and plays the third color, while touches with X
        // of 500 (250*2) or more are ignored.
        int X = (int) event.getX();
        int Y = (int) event.getY();
        int width = (int) (250 * DisplayConfiguration.scaleX);
        int height = (int) (64 * DisplayConfiguration.scaleX);

        Log.d("TouchColor", X+"x"+Y);
        if (X < width){
            int colorNow = Y/height;
            playColor(colorNow);
        }

    }

     public void playColor(int colorNow){
        // For colorNow 2 and scaleX 2 the top margin is (2+1)*64*2 = 384 pixels, which is the
        // palette's 128-pixel top offset plus two rows, so the label covers the touched row.
        int pos = (int) ((colorNow+1) * 64 * DisplayConfiguration.scaleX);
        DisplayConfiguration.setPosition(colorView, 0,pos, 0,0);
        setColorBaloons(colorNow);
        colorView.setImageResource(colorImg[colorNow]);
        colorView.setVisibility(View.VISIBLE);
        // The label is hidden again by playSound's completion listener when this sound ends.
        playSound(colorView,colorSounds[colorNow]);

        // Stored so a later balloon tap replays this color's sound.
        colorSound = colorSounds[colorNow];
    }

    public void playSound(final View view, Integer sound){
        // The previous player is released before a new one is made, so only one clip plays at a
        // time; create() returns a prepared player, so start() can follow at once.
        mPlayer.release();

        mPlayer = MediaPlayer.create(view.getContext(), sound);
        mPlayer.start();
        // Hides the passed view when playback ends; from playColor that view is the color label.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                view.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Balloon positions and sizes are set once here; only their images and animations change per
     * color.
     */
    private void setColorBaloonsPositionAndSize(){
        DisplayConfiguration.setPositionScale(colorBaloonView1,250,48,0,0);
        DisplayConfiguration.setPositionScale(colorBaloonView2,302,300,0,0);
        DisplayConfiguration.setPositionScale(colorBaloonView3,287,580,-30,-30);

        DisplayConfiguration.setSizeViewScale(colorBaloonView1,115,365);
        DisplayConfiguration.setSizeViewScale(colorBaloonView2,150,450);
        DisplayConfiguration.setSizeViewScale(colorBaloonView3,120,380);

        // All three balloons use the private playSound overload, which replays the last chosen
        // color's sound.
        colorBaloonView1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return playSound(v, event);
            }
        });
        colorBaloonView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return playSound(v, event);
            }
        });
        colorBaloonView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return playSound(v, event);
            }
        });
    }


    /**
     * Plays colorSound on a press only, replacing the current player, and returns true for every
     * event so the balloon keeps getting the gesture. Unlike the public overload it sets no
     * completion listener, so the balloon stays visible.
     */
    private boolean playSound(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPlayer.release();
            mPlayer = MediaPlayer.create(v.getContext(), colorSound);
            mPlayer.start();
        }
        return true;
    }
    /**
     * All three balloons show the same image for the chosen index, and each starts its own freshly
     * loaded animation from a different resource.
     */
    private void setColorBaloons(int colorNow){
        colorBaloonView1.setImageResource(colorBaloon[colorNow]);
        colorBaloonView2.setImageResource(colorBaloon[colorNow]);
        colorBaloonView3.setImageResource(colorBaloon[colorNow]);

        colorBaloonView1.setVisibility(View.VISIBLE);
        colorBaloonView2.setVisibility(View.VISIBLE);
        colorBaloonView3.setVisibility(View.VISIBLE);

        Animation ballon1 = AnimationUtils.loadAnimation(this, R.anim.flying_up_down);
        Animation ballon2 = AnimationUtils.loadAnimation(this, R.anim.flying_up_down_new);
        Animation ballon3 = AnimationUtils.loadAnimation(this, R.anim.flying_up_down_new2);

        colorBaloonView1.startAnimation(ballon1);
        colorBaloonView2.startAnimation(ballon2);
        colorBaloonView3.startAnimation(ballon3);


    }

    public void clickDestroyInColor(View view){
        // Closing the screen leads into onPause and onDestroy, which do the cleanup.
        finish();
    }



    @Override
    public void onPause() {
        // Background music and the current clip are paused before the banner, and all of it
        // happens before super.onPause.
        mediaControl.pause();
        mPlayer.pause();
        if (adView != null) adView.pause();
        // Shown only on visits where onCreate requested it, at the moment this screen is leaving.
        if(isShows && interstitialAd != null ) interstitialAd
                .show(this);
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        mediaControl.startBacgroundMusic();
        if (adView != null) adView.resume();
    }

    @Override
    protected void onDestroy() {
        // Flipping here means the next creation of this screen loads the ad only if this one did
        // not.
        isShows = !isShows;
        mediaControl.close();
        // Releases the clip player; mediaControl.close is called for the background music object.
        mPlayer.release();
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
