/*
 * Robolectric tests of the launcher activity: its grid of 33 letter cards, the big card shown on a
 * tap, the bear, the buttons that start other screens, and the background music toggle and its
 * pause behaviour. The card list in ImagesAdapter and the music flag in MediaControl are static,
 * so they outlive a test. Each test therefore resets the cards before the activity starts and
 * turns music back on after it ends, or one test's taps would leak into the next. Resource ids are
 * looked up by name so the cards can be checked in a loop by number.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;
import obrora.chushkin.alphabetpazzle.framework.LetterCard;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start screen and background music, from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * The launched start activity and its big card view, which shows the tapped card's letter or
     * picture.
     */
    private MainActivity main;
    private ImageView big;

    @Before
    public void start() {
        // The reset runs before the activity starts, so its cards are built from it and a card's
        // first tap shows its letter.
        for (LetterCard card : ImagesAdapter.LetterCards) {
            card.setShowLetter(false);
        }
        main = Host.start(MainActivity.class, null);
        big = main.findViewById(R.id.imgLetter);
    }

    @After
    public void musicOn() {
        // A test that turns music off would otherwise leave the static flag off for the tests
        // after it.
        MediaControl.setPlayedBG(true);
    }

    /**
     * Looks up a resource id by type and name, for example ("drawable", "paz_b_5"); getIdentifier
     * returns 0 for an unknown name, which fails the comparisons that use it.
     */
    private int id(String type, String name) {
        return main.getResources().getIdentifier(name, type, main.getPackageName());
    }

    @Test
    public void theThirtyThreeCardsShowTheirLetters() {
        for (int n = 1; n <= 33; n++) {
            ImageView card = main.findViewById(id("id", "imageView" + n));
            assertEquals(View.VISIBLE, card.getVisibility());
            // Card n shows paz_b_n, so view ids and drawables both count from 1.
            assertEquals("card " + n, id("drawable", "paz_b_" + n), Host.image(card));
        }
    }

    @Test
    public void aCardTapShowsItsLetterThenItsPictureWithTheirSounds() {
        View card = main.findViewById(R.id.imageView5);
        // First tap: the card animates, and the big card shows letter 5 with sound b5b, then hides
        // after one sound length.
        card.performClick();
        assertNotNull(card.getAnimation());
        assertEquals(View.VISIBLE, big.getVisibility());
        assertEquals(R.drawable.paz_b_5, Host.image(big));
        assertEquals(R.raw.b5b, Host.lastSound());
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(View.GONE, big.getVisibility());

        // The second tap shows picture paz_p_5 with s5, and the third goes back to the letter, so
        // taps alternate.
        card.performClick();
        assertEquals(View.VISIBLE, big.getVisibility());
        assertEquals(R.drawable.paz_p_5, Host.image(big));
        assertEquals(R.raw.s5, Host.lastSound());

        card.performClick();
        assertEquals(R.drawable.paz_b_5, Host.image(big));

        // Each tap's player takes the place of the one before, which is released.
        int live = Host.livePlayers();
        // Another card tap and a bear tap each start a new player; the count staying equal shows
        // each previous player was released.
        card.performClick();
        main.findViewById(R.id.bear).performClick();
        assertEquals(live, Host.livePlayers());
    }

    @Test
    public void eachCardIdFindsItsOwnLetterAndAnUnknownIdTheFirst() {
        main.findViewById(R.id.imageView33).performClick();
        assertEquals(R.drawable.paz_b_33, Host.image(big));
        assertEquals(R.raw.b33b, Host.lastSound());

        main.findViewById(R.id.imageView32).performClick();
        assertEquals(R.drawable.paz_b_32, Host.image(big));

        // A plain new View carries no card id, and clickLetter falls back to card 1, with its
        // letter and sound b1b.
        main.clickLetter(new View(main));
        assertEquals(R.drawable.paz_b_1, Host.image(big));
        assertEquals(R.raw.b1b, Host.lastSound());
    }

    @Test
    public void theBearPlaysItsSoundAndHidesTheBigCard() {
        // With card 2's big card showing, the bear plays its own sound and hides the card.
        main.findViewById(R.id.imageView2).performClick();
        main.findViewById(R.id.bear).performClick();
        assertEquals(R.raw.bear, Host.lastSound());
        assertEquals(View.GONE, big.getVisibility());
    }

    @Test
    public void theButtonsOpenTheirScreens() {
        // Buttons and expected screens are paired by index; getNextStartedActivity removes each
        // intent it returns, so each loop step sees only its own click's intent.
        int[] buttons = {R.id.button_abc, R.id.button_numbers, R.id.button_pazzle, R.id.button_colors, R.id.button_games};
        Class<?>[] screens = {Sliding.class, Numbers.class, PazzleActivity.class, Colors.class, GameMenuActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backgroundMusicFollowsTheToggleTheAppAndItsScreens() throws Exception {
        // Music plays from the start with the toggle on mus_bg; one tap stops it and switches the
        // toggle to mus_bg_off.
        assertTrue(Host.backgroundMusic().isPlaying());
        View toggle = main.findViewById(R.id.main_bg_sound_control);
        assertEquals(R.drawable.mus_bg, shadowOf(toggle.getBackground()).getCreatedFromResId());

        toggle.performClick();
        assertFalse(Host.backgroundMusic().isPlaying());
        assertEquals(R.drawable.mus_bg_off, shadowOf(toggle.getBackground()).getCreatedFromResId());

        // The toggle's state holds on the next screen, and coming back keeps it off.
        main.findViewById(R.id.button_numbers).performClick();
        // Music stays off on the numbers screen, and a tap on the start screen's toggle turns it
        // back on.
        Host.follow(main);
        assertFalse(Host.backgroundMusic().isPlaying());
        toggle.performClick();
        assertTrue(Host.backgroundMusic().isPlaying());
    }

    @Test
    public void leavingTheAppPausesTheMusicAndComingBackRestartsIt() throws Exception {
        // A separate activity driven by its own controller, so pause and resume can be called
        // directly.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer music = Host.backgroundMusic();
        assertTrue(music.isPlaying());
        // A pause with no other screen opened counts as leaving the app and stops the music;
        // resume starts it again.
        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());

        // Opening one of the app's own screens keeps it going.
        controller.get().findViewById(R.id.button_colors).performClick();
        // After the colors button has asked for one of the app's screens, the same pause keeps the
        // music playing.
        controller.pause();
        assertTrue(music.isPlaying());
    }
}
