/*
 * Shows a full-screen, portrait guessing screen. setUpField finds four block images, four button
 * images, a repeat-sound button and a title, then sizes and places the blocks, the repeat button
 * and the title. GameGuess receives the four blocks, the first button, the repeat button and the
 * title, and the public isGuess and repeatSound methods forward to it. A bottom banner and a
 * full-screen ad are created in onCreate. The banner follows the activity lifecycle, and the
 * full-screen ad is shown on every pause once it exists.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.charsgame.GameGuess;
import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class CharsGameActivity extends Activity{

    private GameGuess gameGuess;

    private ImageView blockChar01, blockChar02, blockChar03, blockChar04;
    private ImageView btChar01, btChar02, btChar03, btChar04;
    private ImageView buttonRepeatSound;
    private TextView findTitle;

    private static boolean isShows;
    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_chars_game);
        // Must run before GameGuess is built, since the views it looks up are passed to the
        // constructor.
        setUpField();

        gameGuess = new GameGuess(
                new ArrayList<>(Arrays.asList(blockChar01, blockChar02, blockChar03,
                blockChar04)), btChar01, buttonRepeatSound, findTitle);


        interstitialAd = Banner.setReklamaBannerFullScreen(this, getString(R.string.chars_game_full));

        // Placed inside the banner LinearLayout; adView is kept so that its pause, resume and
        // destroy follow the activity.
        adView =
        Banner.setReklamaBanner(this, getString(R.string.chars_game_banner),
                AdSize.SMART_BANNER, true, (LinearLayout)
                findViewById(R.id.banner_reklama_chars));
    }

    /**
     * Takes a View so it fits a layout onClick handler; each call starts the game logic in
     * GameGuess.
     */
    public void isGuess(View v) {
        gameGuess.start();
    }

    public void repeatSound(View v) {
        gameGuess.playCorrectCard();
    }

    private void setUpField() {
        blockChar01 = findViewById(R.id.block_char_1);
        blockChar02 = findViewById(R.id.block_char_2);
        blockChar03 = findViewById(R.id.block_char_3);
        blockChar04 = findViewById(R.id.block_char_4);

        btChar01 = findViewById(R.id.button_char_1);
        btChar02 = findViewById(R.id.button_char_2);
        btChar03 = findViewById(R.id.button_char_3);
        btChar04 = findViewById(R.id.button_char_4);

        buttonRepeatSound = findViewById(R.id.button_repeat_sound);

        findTitle = findViewById(R.id.text_find_chars);

        DisplayConfiguration.setSizeViewScale(blockChar01, 150, 150);
        DisplayConfiguration.setSizeViewScale(blockChar02, 150, 150);
        DisplayConfiguration.setSizeViewScale(blockChar03, 150, 150);
        DisplayConfiguration.setSizeViewScale(blockChar04, 150, 150);

        DisplayConfiguration.setSizeViewScale(buttonRepeatSound, 180, 180);

        // The four blocks form a two-by-two grid of 150-unit squares, with columns at 55 and 270
        // and rows at 210 and 445.
        DisplayConfiguration.setPositionScaleXNotY(blockChar01, 55, 210);
        DisplayConfiguration.setPositionScaleXNotY(blockChar02, 270, 210 );
        DisplayConfiguration.setPositionScaleXNotY(blockChar03, 55, 445);
        DisplayConfiguration.setPositionScaleXNotY(blockChar04, 270, 445);

        DisplayConfiguration.setPositionScaleXNotY(buttonRepeatSound, 0, 610);

        setTextView();
    }

    void setTextView() {
        // Text size is a tenth of the stored width, in pixels: a width of 720 gives 72 px.
        int size = DisplayConfiguration.width / 10;
        findTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size );
        findTitle.setTypeface(null, Typeface.BOLD);
    }
    
    

    @Override
    public void onPause() {
        // GameGuess is paused first, then any loaded full-screen ad is shown over the screen being
        // left.
        gameGuess.pause();

        if (interstitialAd != null) interstitialAd.show(this);
        if (adView != null) {
            adView.pause();
        }
        isShows = !isShows;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        gameGuess.resume();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity itself, ending its lifecycle along with the
        // screen.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
