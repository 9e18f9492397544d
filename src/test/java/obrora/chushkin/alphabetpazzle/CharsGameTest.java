/*
 * Plays the letter-finding game under Robolectric. Each test opens it through the intent the game
 * menu sends and reads the asked letter from the title. It then checks the images shown and the
 * sounds recorded by Host against ImagesAdapter's arrays. Rounds move on either by a right tap and
 * the sound delays, or by calling isGuess directly.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Find the letter, opened from the game menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CharsGameTest {

    private Intent gameIntent;
    private CharsGameActivity game;
    private ImageView[] blocks;

    /**
     * The intent is taken from the menu so the game starts just as the menu launches it.
     * Host.prepare runs before the activity is built.
     */
    @Before
    public void open() throws Exception {
        Activity menu = Host.openGameMenu();
        menu.findViewById(R.id.button_menu_chars).performClick();
        gameIntent = shadowOf(menu).getNextStartedActivity();
        Host.prepare();
        game = Robolectric.buildActivity(CharsGameActivity.class, gameIntent).setup().get();
        Host.idle(100);
        blocks = new ImageView[]{game.findViewById(R.id.block_char_1), game.findViewById(R.id.block_char_2),
                game.findViewById(R.id.block_char_3), game.findViewById(R.id.block_char_4)};
    }

    /** The alphabet index of the letter the title asks for. */
    private int asked() {
        // The asked letter is the last character of the title; a letter missing from LettersA
        // makes this return -1.
        String title = ((TextView) game.findViewById(R.id.text_find_chars)).getText().toString();
        assertTrue(title, title.startsWith("Знайди букву: "));
        return Arrays.asList(ImagesAdapter.LettersA).indexOf(title.substring(title.length() - 1));
    }

    /**
     * Finds the block whose image is the letter's card image, and fails the test if no block shows
     * it.
     */
    private ImageView block(int letter) {
        for (ImageView block : blocks) {
            if (Host.image(block) == ImagesAdapter.LettersRu[letter]) {
                return block;
            }
        }
        throw new AssertionError("no block shows letter " + letter);
    }

    @Test
    public void aWrongTapAsksAgainAndTheRightOnePraisesAndDealsANewRound() {
        // The picture button shows the asked letter's picture. After one sound delay, the game has
        // played the prompt and then the letter.
        int letter = asked();
        assertEquals(ImagesAdapter.ImgRu[letter].intValue(), Host.image(game.findViewById(R.id.button_repeat_sound)));
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(Arrays.asList(R.raw.find_char, ImagesAdapter.soundLetterRu[letter]), Host.sounds());

        ImageView right = block(letter);
        ImageView wrong = right == blocks[0] ? blocks[1] : blocks[0];
        wrong.performClick();
        assertEquals(R.raw.one_more_03, Host.lastSound());
        // performClick returns false when no click listener is set, so the blocks take no taps
        // while the retry sound plays.
        assertFalse(right.performClick());
        Host.idle(Host.SOUND_MS + 100);

        // After the right tap and the praise, the big letter shows with its sound, then hides as
        // the prompt plays again.
        right.performClick();
        assertEquals(R.raw.great_01, Host.lastSound());
        Host.idle(Host.SOUND_MS + 100);
        View big = game.findViewById(R.id.button_char_1);
        assertEquals(View.VISIBLE, big.getVisibility());
        assertEquals(ImagesAdapter.LettersRu[letter].intValue(), Host.image((ImageView) big));
        assertEquals(ImagesAdapter.soundLetterRu[letter].intValue(), Host.lastSound());
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(View.GONE, big.getVisibility());
        assertEquals(R.raw.find_char, Host.lastSound());
    }

    @Test
    public void thePictureRepeatsTheLetterThenItsPictureName() {
        int letter = asked();
        // The last two sounds must be the letter and then its picture name.
        game.findViewById(R.id.button_repeat_sound).performClick();
        Host.idle(Host.SOUND_MS + 100);
        List<Integer> sounds = Host.sounds();
        assertEquals(Arrays.asList(ImagesAdapter.soundLetterRu[letter], ImagesAdapter.soundPicRu[letter]),
                sounds.subList(sounds.size() - 2, sounds.size()));
    }

    @Test
    public void theScreenCanBeLeft() throws Exception {
        // A second activity is built from the same intent. Leaving it through pause, stop and
        // destroy must leave the background music stopped.
        ActivityController<CharsGameActivity> controller = Robolectric.buildActivity(CharsGameActivity.class, gameIntent).setup();
        Host.idle(100);
        controller.pause().stop().destroy();
        assertFalse(Host.backgroundMusic().isPlaying());
    }

    @Test
    public void eachRoundDealsFourDifferentLettersWithTheAnswerAmongThem() {
        // A set of the four block images has size 4 only when no two blocks share a letter.
        // isGuess(null) is called between checks, for 100 rounds.
        for (int round = 0; round < 100; round++) {
            Set<Integer> letters = new HashSet<>();
            for (ImageView block : blocks) {
                letters.add(Host.image(block));
            }
            assertEquals(4, letters.size());
            assertTrue(letters.contains(ImagesAdapter.LettersRu[asked()]));
            game.isGuess(null);
        }
    }
}
