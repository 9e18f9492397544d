/*
 * Checks the game menu under Robolectric: which activity each game button starts, the outside
 * links, a button animation, and that the background music follows the menu's pause and resume. A
 * last test only shows the puzzle menu screen.
 */
package obrora.chushkin.alphabetpazzle;

import android.app.Activity;
import android.content.Intent;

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
 * The game menu, opened by the start screen's games button, and the puzzle menu screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

    /**
     * Builds the menu intent the way the start screen does, by clicking its games button, so the
     * menu is created from a real launch intent.
     */
    private Intent menuIntent() {
        MainActivity main = Host.start(MainActivity.class, null);
        main.findViewById(R.id.button_games).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theButtonsStartTheGamesAndOpenTheLinks() throws Exception {
        Activity menu = Host.openGameMenu();
        // buttons and games are matched by index, so the two arrays must stay in the same order;
        // each click is checked against the next started activity.
        int[] buttons = {R.id.button_menu_chars, R.id.button_menu_words, R.id.button_menu_xxx,
                R.id.button_menu_spinner, R.id.button_menu_pictures};
        Class<?>[] games = {CharsGameActivity.class, WordPazzleActivity.class, AnimalsPuzzleActivity.class,
                SpinnerActivity.class, PicturesActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(games[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // The community button and the logo open outside pages with view intents rather than
        // starting activities.
        menu.findViewById(R.id.button_vk_main).performClick();
        Intent vk = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, vk.getAction());
        assertEquals("https://community.example/club", vk.getDataString());
        menu.findViewById(R.id.imageLogoped).performClick();
        assertEquals("market://details?id=com.logoped", shadowOf(menu).getNextStartedActivity().getDataString());
        // The words button must have an animation attached once the menu is set up.
        assertNotNull(menu.findViewById(R.id.button_menu_words).getAnimation());
    }

    @Test
    public void theMenuPausesAndResumesTheMusic() throws Exception {
        // Pausing the menu stops the background music and resuming plays it again.
        ActivityController<GameMenuActivity> menu = Robolectric.buildActivity(GameMenuActivity.class, menuIntent()).setup();
        menu.pause();
        assertFalse(Host.backgroundMusic().isPlaying());
        menu.resume();
        assertTrue(Host.backgroundMusic().isPlaying());
    }

    @Test
    public void thePuzzleMenuScreenShowsItsLayout() {
        PazzleMenuActivity screen = Host.start(PazzleMenuActivity.class, null);
        assertTrue(screen.findViewById(R.id.activity_pazzle_menu).isShown());
    }
}
