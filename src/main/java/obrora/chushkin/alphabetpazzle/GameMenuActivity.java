/*
 * Shows the game menu: setupMenuButton sizes, places and animates the game buttons in
 * screen-scaled units, and goToGame opens the game whose button was tapped by matching the view
 * id. Other handlers open an external page or a store entry through ACTION_VIEW intents, or show a
 * dialog through AlertDialogMessanger. Background music from MediaControl is paused in onPause and
 * restarted in onResume, so it follows the menu's visibility.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.AlertDialogMessanger;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class GameMenuActivity extends Activity {
    /**
     * Package-private views filled only in setupMenuButton, so they are usable only after onCreate
     * has run it.
     */
    ImageView label,bunner,words,chars,animals, pictures, spinner;
    private ImageView vk;
    private MediaControl mediaControl;
    private ImageView logoped;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_game_menu);
        // The buttons are set up before mediaControl is created; nothing in the setup uses it.
        setupMenuButton();

        mediaControl = new MediaControl(this);

    }



    private void setupMenuButton() {
        animals = findViewById(R.id.button_menu_xxx);
        chars = findViewById(R.id.button_menu_chars);
        words = findViewById(R.id.button_menu_words);
        label = findViewById(R.id.button_menu_new);
        vk = findViewById(R.id.button_vk_main);
        logoped = findViewById(R.id.imageLogoped);
        spinner = findViewById(R.id.button_menu_spinner);
        pictures = findViewById(R.id.button_menu_pictures);
        bunner = findViewById(R.id.banner_kyky_game);

        DisplayConfiguration.setSizeViewScale(vk,90,90);
        DisplayConfiguration.setPositionScaleXY(vk, 5, 10);
        DisplayConfiguration.setSizeViewScale(logoped,70,70);
        DisplayConfiguration.setPositionScaleXY(logoped, 400, 15);


        // Positions are base-unit offsets that DisplayConfiguration scales; sizes are set in a
        // second pass below.
        DisplayConfiguration.setPositionScale(words,219, 324,0,0);
        DisplayConfiguration.setPositionScale(chars,0, 200,0,0);
        DisplayConfiguration.setPositionScale(animals,23, 457,0,0);
        DisplayConfiguration.setPositionScale(spinner,270, 495,0,0);
        DisplayConfiguration.setPositionScale(pictures,190, 580,0,0);
        DisplayConfiguration.setPositionScale(label,170, 615,0,0);
        DisplayConfiguration.setPositionScale(bunner,121, 0,0,0);


        DisplayConfiguration.setSizeViewScale(label,76,79);
        DisplayConfiguration.setSizeViewScale(animals,218,250);
        DisplayConfiguration.setSizeViewScale(words,253,242);
        DisplayConfiguration.setSizeViewScale(chars,291,205);
        DisplayConfiguration.setSizeViewScale(spinner,157,383);
        DisplayConfiguration.setSizeViewScale(pictures,118,118);
        DisplayConfiguration.setSizeViewScale(label,50,50);
        DisplayConfiguration.setSizeViewScale(bunner,221,205);

        // Each of the three animations is loaded once and then started on several views, so those
        // views share one Animation object.
        Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.flying_up_down_new2);
        Animation circleAnim2 = AnimationUtils.loadAnimation(this, R.anim.flying_up_down);
        Animation textAnim = AnimationUtils.loadAnimation(this, R.anim.flying_up_down_new);

        bunner.startAnimation(textAnim);
        chars.startAnimation(circleAnim2);
        words.startAnimation(circleAnim);
        label.startAnimation(circleAnim2);
        spinner.startAnimation(circleAnim2);
        animals.startAnimation(circleAnim);
    }


    public void onClickKykyLogo(View view) {

     // Passes this activity both as the context and as the third argument, together with its
     // window.
     AlertDialogMessanger.parentGateDialog(this, getWindow(), this);

    }

    public void goToGame(View view){
        // A view id that matches no case falls through the switch and opens nothing.
        switch (view.getId()){
            case R.id.button_menu_chars:
                startActivity(new Intent(this, CharsGameActivity.class));
                break;
            case R.id.button_menu_words:
                startActivity(new Intent(this, WordPazzleActivity.class));
                 break;
            case R.id.button_menu_xxx:
                startActivity(new Intent(this, AnimalsPuzzleActivity.class));
                break;
            case R.id.button_menu_spinner:
                startActivity(new Intent(this, SpinnerActivity.class));
                break;
            case R.id.button_menu_pictures:
                startActivity(new Intent(this, PicturesActivity.class));
                break;
        }
    }


    /**
     * Used as a position in PorterDuff.Mode.values(), so the mode it selects depends on the enum's
     * declared order.
     */
    int indexx = 14;
    private void drFilter(){

        // Applies a yellow filter to the drawable the words button already holds, then sets that
        // drawable back on the button.
        Drawable d = words.getDrawable();
        d.setColorFilter(Color.YELLOW,PorterDuff.Mode.values()[indexx]);
        words.setImageDrawable(d);
    }

    String urlVk ="https://community.example/club";
    public void goToVK(View view){
        // ACTION_VIEW lets the system choose an app that can open urlVk.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlVk)));
    }
    public void openLogoped(View view){
        // The market: URI is handled by whichever installed app accepts that scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.logoped")));
    }



    @Override
    public void onPause() {
        // Music pauses whenever the menu leaves the foreground, including when a game opens on top
        // of it.
        mediaControl.pause();
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the music restarts each time the menu comes back.
        mediaControl.startBacgroundMusic();
    }

    }
