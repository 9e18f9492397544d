/*
 * Robolectric tests of the word puzzle. It is opened from the game menu with a wordIndex extra,
 * shows a picture with its sound, and has the word's letters dragged onto a row of transparent
 * slots. Drags go to the decor view at window coordinates, as a finger would, so the activity's
 * own touch routing chooses the piece. Frames are paused after each start and resumed after each
 * test, so Host.idle moves time on only as far as asked. Letter, click and applause sounds are
 * read from the activity's private SoundPool by reflection.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.SoundControl;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.MovePiece;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.PazzleWords;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.Piece;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Word puzzle, from the game menu's words button, dragged as the activity routes touches.
 */
@RunWith(RobolectricTestRunner.class)
public class WordPazzleTest {

    /**
     * The activity started by start(int), replaced in each test.
     */
    private WordPazzleActivity game;

    @After
    public void resumeFrames() {
        // Choreographer pausing is global, so it is undone after each test to leave frames running
        // for other tests.
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Checks that the menu's words button asks for WordPazzleActivity, then starts it with that
     * same intent plus wordIndex, which picks the word: index 4 gives pic5 and index 27 gives
     * pic28.
     */
    private void start(int wordIndex) throws Exception {
        Activity menu = Host.openGameMenu();
        menu.findViewById(R.id.button_menu_words).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(WordPazzleActivity.class.getName(), intent.getComponent().getClassName());
        game = Host.start(WordPazzleActivity.class, intent.putExtra("wordIndex", wordIndex));
        // Unpaused, the host runs frames on until every animator ends, so the balloons would carry
        // the clock past the round's 4.5 s timer within one idle.
        ShadowChoreographer.setPaused(true);
    }

    /** A finger 5 px inside the view's top-left corner, on the window. */
    private void touch(int action, View at) {
        // The touch goes to the decor view 5 px inside the view's window corner, and 20 ms of idle
        // lets it take effect before the next step.
        int[] corner = Host.inWindow(at);
        Host.touch(game.getWindow().getDecorView(), action, corner[0] + 5, corner[1] + 5);
        Host.idle(20);
    }

    /**
     * A full drag: down on the letter, then a move onto the target and an up there.
     */
    private void drag(Piece letter, Piece to) {
        touch(MotionEvent.ACTION_DOWN, letter.getImage());
        touch(MotionEvent.ACTION_MOVE, to.getImage());
        touch(MotionEvent.ACTION_UP, to.getImage());
    }

    private MotionEvent event(int x, int y) {
        // A bare move event at x, y, for calling checkPosition directly without the activity's
        // touch routing.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
    }

    /** The activity's SoundPool, private inside its SoundControl: the letters, clicks and applause. */
    private ShadowSoundPool sounds() throws ReflectiveOperationException {
        // Reads soundControl from the activity, then mSoundPool from that; if either field is
        // renamed, every sound check fails with NoSuchFieldException.
        Field control = WordPazzleActivity.class.getDeclaredField("soundControl");
        control.setAccessible(true);
        Field pool = SoundControl.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(control.get(game)));
    }

    @Test
    public void aRoundOfDraggedLettersEndsWithTheNextButtonThatGivesANewWord() throws Exception {
        start(4);
        ImageView picture = game.findViewById(R.id.pazzleImage_);
        View next = game.findViewById(R.id.button_pazzle_next);
        assertEquals(R.drawable.pic5, Host.image(picture));
        assertEquals(R.raw.s5, Host.lastSound());
        Piece[] slots = game.transparentWord;
        Piece[] letters = game.word;
        // Word 4 has three letters, each matched by the slot at the same index in transparentWord.
        assertEquals(3, letters.length);

        // The letters lie in word order and each one is raised and placed before the next, so the
        // finger always takes letter i: the lowest letter under it gets the touch last.
        for (int i = 0; i < letters.length; i++) {
            drag(letters[i], slots[i]);
            // After each drag the letter sits exactly on its slot's window position.
            assertArrayEquals(Host.inWindow(slots[i].getImage()), Host.inWindow(letters[i].getImage()));
        }
        ShadowSoundPool sounds = sounds();
        assertTrue(sounds.wasResourcePlayed(R.raw.b5b));
        // isplace plays once per placed letter, three times in all, and applause follows the
        // finished word.
        assertEquals(3, sounds.getResourcePlaybacks(R.raw.isplace).size());
        assertTrue(sounds.wasResourcePlayed(R.raw.aplauz));
        // The layout's last child is taken as the balloon; tapping it hides it and plays the
        // balloon sound.
        View balloon = game.pazzleLayout.getChildAt(game.pazzleLayout.getChildCount() - 1);
        balloon.performClick();
        assertEquals(View.GONE, balloon.getVisibility());
        assertTrue(sounds.wasResourcePlayed(R.raw.baloon));

        // The next button shows only after the round's 4.5 s timer: it is hidden at 4 s and
        // visible 600 ms later.
        Host.idle(4000);
        assertEquals(View.GONE, next.getVisibility());
        Host.idle(600);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.s5).size());
        // Touching the picture plays the word's sound again, taking its count from one to two.
        touch(MotionEvent.ACTION_DOWN, picture);
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.s5).size());

        // Next hides the button, takes the old letters out of the layout and lays out a new word.
        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        for (Piece letter : letters) {
            assertNull(letter.getImage().getParent());
        }
        // The new word is found by its picture's index in PazzleWords, and its letter count and
        // sound must match that entry.
        int word = Arrays.asList(PazzleWords.picturesOfWords).indexOf(Host.image(picture));
        assertEquals(PazzleWords.words[word].length(), game.word.length);
        assertSame(game.pazzleLayout, game.word[0].getImage().getParent());
        assertEquals(PazzleWords.soundsOfWords[word].intValue(), Host.lastSound());

        game.findViewById(R.id.homePazzle).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void aWordGivesOnePiecePerLetterInOrderWithTheSlotsInARow() throws Exception {
        // Word 27 gives pic28 and seven letters; podjezd lists the expected letter values in
        // order.
        start(27);
        assertEquals(R.drawable.pic28, Host.image((ImageView) game.findViewById(R.id.pazzleImage_)));
        int[] podjezd = {16, 15, 4, 27, 5, 8, 4};
        // For slots and letters alike, each piece's view id equals its index and its letter equals
        // the expected value at that index.
        for (Piece[] pieces : new Piece[][]{game.transparentWord, game.word}) {
            assertEquals(podjezd.length, pieces.length);
            for (int i = 0; i < pieces.length; i++) {
                assertEquals(i, pieces[i].getImage().getId());
                assertEquals(podjezd[i], pieces[i].getLetter());
            }
        }
        // The slots share one top edge and run left to right, and each letter starts below the
        // slot row.
        for (int i = 0; i < podjezd.length; i++) {
            int[] slot = Host.inWindow(game.transparentWord[i].getImage());
            assertEquals(Host.inWindow(game.transparentWord[0].getImage())[1], slot[1]);
            if (i > 0) {
                assertTrue(slot[0] > Host.inWindow(game.transparentWord[i - 1].getImage())[0]);
            }
            assertTrue(Host.inWindow(game.word[i].getImage())[1] > slot[1]);
        }
    }

    @Test
    public void aDropCountsOnlyInsideTheSlotsWindowAndMarksTheSlotDone() throws Exception {
        start(4);
        Piece slot = game.transparentWord[0];
        // With offsets 5, 5, a drop a full border right of x or a full border above y misses,
        // while x - border + 1, y + border - 1 hits, so the border distance itself lies outside.
        int border = DisplayConfiguration.borderForCheckPosition;
        int x = slot.getPositionX() + 5;
        int y = slot.getPositionY() + 5;
        assertFalse(MovePiece.checkPosition(slot, event(x + border, y), 5, 5));
        assertFalse(MovePiece.checkPosition(slot, event(x, y - border), 5, 5));
        // Misses leave the slot open; only the hit marks it done.
        assertFalse(slot.isDone());
        assertTrue(MovePiece.checkPosition(slot, event(x - border + 1, y + border - 1), 5, 5));
        assertTrue(slot.isDone());
    }

    @Test
    public void aLetterPassesOverAnotherLettersSlotAndStaysInItsOwn() throws Exception {
        start(4);
        // d is the word's first letter, which belongs in slot 0.
        Piece d = game.word[0];
        Piece[] slots = game.transparentWord;
        touch(MotionEvent.ACTION_DOWN, d.getImage());
        // Moved over slot 1, the letter follows the finger there, but the slot stays open and no
        // place sound plays.
        touch(MotionEvent.ACTION_MOVE, slots[1].getImage());
        assertFalse(slots[1].isDone());
        assertFalse(sounds().wasResourcePlayed(R.raw.isplace));
        assertArrayEquals(Host.inWindow(slots[1].getImage()), Host.inWindow(d.getImage()));
        // Moving on to slot 0 and lifting there fills it.
        touch(MotionEvent.ACTION_MOVE, slots[0].getImage());
        touch(MotionEvent.ACTION_UP, slots[0].getImage());
        assertTrue(slots[0].isDone());

        // A placed letter stays put: a drag to slot 2 leaves it on slot 0 and slot 2 open.
        drag(d, slots[2]);
        assertArrayEquals(Host.inWindow(slots[0].getImage()), Host.inWindow(d.getImage()));
        assertFalse(slots[2].isDone());
    }
}
