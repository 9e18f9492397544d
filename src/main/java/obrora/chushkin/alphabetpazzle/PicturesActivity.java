/*
 * Hosts a GamePictures game in a full-screen portrait screen with a home button. The game is built
 * on the root_field_pictures view, and pause, resume and destroy are passed on to it. A banner is
 * set up in onCreate. The full-screen ad loads only when the static isShows flag is true; that
 * flag flips in onDestroy, and the ad is shown from onPause.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.pictures.GamePictures;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PicturesActivity extends Activity {

    private ImageView buttonHome;
    private GamePictures gamePictures;
    private AdView adView;
    //реклама
    private InterstitialAd interstitialAd;
    /**
     * Static and shared by every instance. It starts false, so the full-screen ad loads on
     * alternate creations of this screen.
     */
    private static boolean isShows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // портрет
        setContentView(R.layout.activity_pictures);
        setUpImageView();
        adView = Banner.setReklamaBanner(this,getString(R.string.pictures_banner), AdSize.SMART_BANNER,true,findViewById(R.id.banner_reklama_pictures));
        gamePictures = new GamePictures(findViewById(R.id.root_field_pictures));
        if(isShows)
            interstitialAd=Banner.setReklamaBannerFullScreen(this,getString(R.string.pictures_full));
    }

    private void setUpImageView() {
        buttonHome = findViewById(R.id.button_pictures_home);
        DisplayConfiguration.setPositionScaleXY(buttonHome, 28, 24);
        DisplayConfiguration.setSizeViewScale(buttonHome, 59, 53);
    }

    public void pressHomePictures(View view) {
        this.finish();
    }

    @Override
    public void onPause() {
        // The game is paused before the ads; gamePictures is created in onCreate, so it exists
        // here.
        gamePictures.pause();
        if (adView != null) {
            adView.pause();
        }
        if(isShows){
            if(interstitialAd!=null){
                interstitialAd.show(this);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        gamePictures.resume();
    }
    @Override
    public void onDestroy() {
        // Flipped first so the next instance does the opposite about the full-screen ad, then the
        // game is closed.
        isShows=!isShows;
        gamePictures.close();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
