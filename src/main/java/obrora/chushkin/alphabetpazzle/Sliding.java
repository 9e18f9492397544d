/*
 * Shows the letter cards as full-screen, portrait-only pages that the user can swipe, with one
 * fragment for each card. Each time a page becomes current, the listener plays that card's letter
 * sound and then its picture sound. It also shows or hides the back and next buttons for the first
 * and last page. The single MediaPlayer field is replaced for each sound, so only the latest
 * player is held; it is paused in onPause and released in onDestroy. Ad views follow the activity
 * lifecycle, and a full-screen ad loaded on a later visit is shown when the activity pauses.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Sliding extends FragmentActivity {
    /**
     * The number of pages to show, one per letter card.
     */
    private static final int NUM_PAGES = ImagesAdapter.LetterCards.length;

    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next letter cards.
     */
    private ViewPager mPager;

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private PagerAdapter mPagerAdapter;

    private MediaPlayer mPlayer;

    /**
     * Static, so it outlives this instance: it is false only until the first onCreate sets it, and
     * this class never clears it again.
     */
    private static boolean isShows = false;

    private MediaControl mediaControl;

    private AdView adView;
    private InterstitialAd interstitialAd;

    private ImageView home, next, back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // While this screen is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_sliding);

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = findViewById(R.id.pager);

        mediaControl = new MediaControl(this);
        adView = Banner.setReklamaBanner(this, getString(R.string.sliding_banner), AdSize.SMART_BANNER,
                true, findViewById(R.id.banner_reklama_slide));

        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        // An empty player is made here so that the first playSong call has something to release
        // before it creates the card's player.
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Changing page releases the previous card's player, which cuts off any sound
                // still playing, before the new card's letter sound starts.
                playSong(ImagesAdapter.LetterCards[mPager.getCurrentItem()].getSoundLetter(),
                        ImagesAdapter.LetterCards[mPager.getCurrentItem()].getSoundPic());
                setupControlButtons();
            }
        });
        // ViewPager does not call onPageSelected for the page shown at start, so the first card's
        // sounds are started here by hand.
        playSong(ImagesAdapter.LetterCards[mPager.getCurrentItem()].getSoundLetter(),
                ImagesAdapter.LetterCards[mPager.getCurrentItem()].getSoundPic());

        home = findViewById(R.id.home_slide);
        next = findViewById(R.id.next_slide);
        back = findViewById(R.id.back_slide);

        DisplayConfiguration.setSizeViewScale(home, 65, 65);
        DisplayConfiguration.setSizeViewScale(next, 65, 65);
        DisplayConfiguration.setSizeViewScale(back, 65, 65);

        DisplayConfiguration.setPositionScale(home, 25, 58, 0, 0);
        DisplayConfiguration.setPositionScale(back, 25, 700, 0, 0);
        DisplayConfiguration.setPositionScale(next, 400, 700, 0, 0);

        // Runs once for the starting page 0, which hides back; after that the page listener keeps
        // the buttons in step.
        setupControlButtons();

        // The full-screen ad is loaded from the second visit on.
        if (isShows) {
            interstitialAd = Banner.setReklamaBannerFullScreen(this, getString(R.string.sliding_full));
        } else {
            isShows = !isShows;
        }
    }

    public void clickDestroy(View view) {
        // Finishing runs onPause, where a loaded full-screen ad may be shown, and then onDestroy,
        // which releases the player.
        finish();
    }

    /**
     * Hides next on the last page and back on the first; with a single card both buttons are
     * hidden.
     */
    private void setupControlButtons() {
        Log.d("Current Item ", "Number Page: " + mPager.getCurrentItem());
        if (mPager.getCurrentItem() == NUM_PAGES - 1) {
            next.setVisibility(View.GONE);
        } else {
            next.setVisibility(View.VISIBLE);
        }

        if (mPager.getCurrentItem() == 0) {
            back.setVisibility(View.GONE);
        } else {
            back.setVisibility(View.VISIBLE);
        }
    }

    public void clickBack(View view) {
        // On page 0 the click does nothing, so the index never goes below zero.
        if (mPager.getCurrentItem() != 0) {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    public void clickNext(View view) {
        if (mPager.getCurrentItem() < NUM_PAGES) {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        }
    }

    /**
     * FragmentStatePagerAdapter builds each page's fragment on demand through getItem. It may
     * destroy the fragments of pages far from the current one and keep only their saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ScreenSlidePageFragmentG.create(position);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    /**
     * Plays two raw resources in a chain: the letter sound now, and soundPic from the completion
     * listener. The earlier player is released first, which stops its sound so it can no longer
     * complete into a stale picture sound. If creating or starting the player throws, the message
     * is logged and nothing plays.
     */
    private void playSong(int soundLetter, final int soundPic) {
        try {
            mPlayer.release();
            mPlayer = MediaPlayer.create(this, soundLetter);
            mPlayer.start();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playMedia(soundPic);
                }
            });
        } catch (Exception e) {
            Log.v(getString(R.string.app_name), e.getMessage());
        }
    }

    /**
     * Replaces the finished letter player with one for the picture sound; it sets no completion
     * listener, so the chain ends here.
     */
    private void playMedia(int sound) {
        mPlayer.release();
        mPlayer = MediaPlayer.create(this, sound);
        mPlayer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        mediaControl.startBacgroundMusic();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {

        if (adView != null) {
            adView.pause();
        }

        // The ad appears whenever the activity leaves the foreground, whether from the home key or
        // from clickDestroy finishing it.
        if (isShows && interstitialAd != null) {
            interstitialAd.show(this);
        }
        mPlayer.pause();
        mediaControl.pause();
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // After release the native player is freed, so mPlayer must not be used again.
        mPlayer.release();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
