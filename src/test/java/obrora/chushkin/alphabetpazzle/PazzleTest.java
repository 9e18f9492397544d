/*
 * Plays the letter–picture puzzle on a fixed 720x1280 configuration, reaching into
 * PazzleActivity's cards, views and its game's winner positions. Cards 0–2 are fixed letters and
 * cards 3–5 are movable pictures; each card's twin id points at its partner, and a picture's slot
 * is the winnerPositions entry at that twin id. Pictures are moved with Host.drag and Host.release
 * through the window, and results are read from layout margins, view visibility and the sounds
 * Host recorded.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.PazzleCard;
import obrora.chushkin.alphabetpazzle.framework.PazzleCards;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Letter–picture puzzle, from the start screen's puzzle button, on a 720x1280 phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PazzleTest {

    /**
     * Views shown only once a round is finished, and hidden again when a new round is dealt.
     */
    private static final int[] END = {R.id.flags, R.id.nextgame, R.id.sun};

    private PazzleActivity pazzle;
    private ViewGroup root;

    @Before
    public void start() throws Exception {
        // A fresh puzzle for each test; root is the parent whose coordinates the slot margins are
        // measured in.
        pazzle = (PazzleActivity) Host.openFromStart(R.id.button_pazzle);
        root = pazzle.findViewById(R.id.pazzle_root);
    }

    private int visibility(int id) {
        return pazzle.findViewById(id).getVisibility();
    }

    private static int[] margins(View view) {
        // Left and top margins serve as a card's position inside root; the cast requires margin
        // layout params on every card view.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return new int[]{params.leftMargin, params.topMargin};
    }

    private int[] slotOf(PazzleCard picture) {
        // winnerPositions is indexed by the letter card a picture pairs with and gives that
        // letter's {left, top} in root.
        return pazzle.pazzleGame.winnerPositions[picture.getTwinId()];
    }

    private void place(PazzleCard picture) {
        // Drags so the picture's top-left would sit exactly on its slot, then lifts the finger
        // there.
        Host.drag(picture.getView(), root, slotOf(picture)[0], slotOf(picture)[1]);
        Host.release();
    }

    private String name(int resource) {
        // Entry names let the test compare letter, picture and sound resources by their name
        // patterns.
        return pazzle.getResources().getResourceEntryName(resource);
    }

    @Test
    public void aRoundDealsTheCardsTakesEachPictureToItsLetterEndsAndNextDealsAgain() {
        List<Integer> sounds = Host.sounds();
        // Dealing must end with three show_card requests followed by three scale requests.
        assertEquals(Arrays.asList(R.raw.show_card, R.raw.show_card, R.raw.show_card, R.raw.scale, R.raw.scale, R.raw.scale),
                sounds.subList(sounds.size() - 6, sounds.size()));
        PazzleCard[] cards = pazzle.pazzleCard;
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, pazzle.pazzles[i].getVisibility());
            assertEquals(cards[i].getImgResours(), Host.image(pazzle.pazzles[i]));
        }
        for (int i = 3; i < 6; i++) {
            assertEquals(View.VISIBLE, cards[i].getView().getVisibility());
            int before = Host.sounds().size();
            // Each placement must ask first for the picture's own sound and then for done_card.
            place(cards[i]);
            assertEquals(Arrays.asList(cards[i].getSound(), R.raw.done_card), Host.sounds().subList(before, before + 2));
            Host.idle(100);
            // After the snap animation has run, the picture's top must match its letter's within 2
            // pixels.
            assertEquals(cards[cards[i].getTwinId()].getView().getTop(), cards[i].getView().getTop(), 2);
        }
        // The third placement ends the round: applause, every card hidden, the END views shown and
        // next_pazzle hidden.
        assertEquals(R.raw.aplause5, Host.lastSound());
        for (PazzleCard card : cards) {
            assertEquals(View.GONE, card.getView().getVisibility());
        }
        for (int id : END) {
            assertEquals(View.VISIBLE, visibility(id));
        }
        assertEquals(View.GONE, visibility(R.id.next_pazzle));

        pazzle.findViewById(R.id.nextgame).performClick();
        // nextgame deals a new card array rather than reusing the old one.
        assertNotSame(cards, pazzle.pazzleCard);
        assertEquals(View.VISIBLE, pazzle.pazzles[0].getVisibility());
        // Straight after the click only the first view is visible; 100 ms later all six are.
        assertEquals(View.GONE, pazzle.pazzles[1].getVisibility());
        for (int id : END) {
            assertEquals(View.GONE, visibility(id));
        }
        assertEquals(View.VISIBLE, visibility(R.id.next_pazzle));
        Host.idle(100);
        for (PazzleCard card : pazzle.pazzleCard) {
            assertEquals(View.VISIBLE, card.getView().getVisibility());
        }

        pazzle.findViewById(R.id.home_pazzle).performClick();
        assertTrue(pazzle.isFinishing());
    }

    @Test
    public void eachLetterIsDealtWithItsOwnPictureAndSoundsInAShuffledRightSlot() {
        Set<Integer> slotsOfTheFirstLetter = new HashSet<>();
        for (int draw = 0; draw < 30; draw++) {
            // Thirty independent deals over the same six views, each checked for consistent
            // pairing.
            PazzleCard[] cards = PazzleCards.getCards(pazzle.pazzles);
            Set<String> letters = new HashSet<>();
            for (int i = 0; i < 3; i++) {
                PazzleCard letter = cards[i];
                int slot = letter.getTwinId();
                PazzleCard picture = cards[slot];
                // Each letter's twin is a picture in slots 3 to 5 whose twin points back at the
                // letter and whose view is pazzles at that slot.
                assertTrue(slot >= 3 && slot < 6);
                assertEquals(i, picture.getTwinId());
                assertSame(pazzle.pazzles[slot], picture.getView());
                assertFalse(letter.isMovable());
                assertTrue(picture.isMovable());
                // Names must match by pattern: letter paz_b_N goes with picture paz_p_N, letter
                // sound bNb and picture sound sN; N is never 28, 29 or 30 and never repeats within
                // a deal.
                String n = name(letter.getImgResours()).replace("paz_b_", "");
                assertEquals("paz_p_" + n, name(picture.getImgResours()));
                assertEquals("b" + n + "b", name(letter.getSound()));
                assertEquals("s" + n, name(picture.getSound()));
                assertFalse(Arrays.asList("28", "29", "30").contains(n));
                assertTrue(letters.add(n));
            }
            slotsOfTheFirstLetter.add(cards[0].getTwinId());
        }
        // The first letter's picture must have landed in each of the three slots at least once
        // across the thirty deals; a slot unused in all of them fails the test.
        assertEquals(3, slotsOfTheFirstLetter.size());
    }

    @Test
    public void aPictureDroppedOutsideItsSlotGoesBackOneDroppedInsideLocks() {
        PazzleCard picture = pazzle.pazzleCard[3];
        ImageView view = picture.getView();
        int[] home = margins(view);
        int[] slot = slotOf(picture);
        float scale = DisplayConfiguration.scaleX;
        // Four drops just outside the slot: 25 units right, 55 units left, 25 units down and 25
        // units up, each converted to pixels with scaleX.
        int[][] outside = {{slot[0] + (int) (25 * scale), slot[1]}, {slot[0] - (int) (55 * scale), slot[1]},
                {slot[0], slot[1] + (int) (25 * scale)}, {slot[0], slot[1] - (int) (25 * scale)}};
        for (int[] drop : outside) {
            Host.drag(view, root, drop[0], drop[1]);
            // While dragged, the margins follow the finger exactly.
            assertArrayEquals(drop, margins(view));
            Host.release();
            // Released outside the slot, the picture returns to its home margins with a translate
            // animation, stays movable and replays its sound.
            assertArrayEquals(home, margins(view));
            assertTrue(view.getAnimation() instanceof TranslateAnimation);
            assertTrue(picture.isMovable());
            assertEquals(picture.getSound(), Host.lastSound());
            Host.idle(100);
        }

        // With the outside drops this bounds the snap area: 45 units left and 15 down still snaps,
        // already during the drag and before release, locking the picture and asking for
        // done_card.
        Host.drag(view, root, slot[0] - (int) (45 * scale), slot[1] + (int) (15 * scale));
        assertArrayEquals(slot, margins(view));
        assertFalse(picture.isMovable());
        assertEquals(R.raw.done_card, Host.lastSound());
        Host.release();
        Host.idle(100);

        // A fixed letter and the just-locked picture ignore a 100-pixel drag: their margins stay,
        // yet the touch still plays their sound and brings the view to the top of root's children.
        for (PazzleCard fixed : new PazzleCard[]{pazzle.pazzleCard[1], picture}) {
            int[] at = margins(fixed.getView());
            Host.drag(fixed.getView(), root, at[0] + 100, at[1] + 100);
            Host.release();
            assertArrayEquals(at, margins(fixed.getView()));
            assertEquals(fixed.getSound(), Host.lastSound());
            assertSame(fixed.getView(), root.getChildAt(root.getChildCount() - 1));
            Host.idle(100);
        }
    }

    @Test
    public void theRoundIsNotOverWhileAPictureCanMoveAndNextDealsAFreshOne() {
        PazzleCard[] cards = pazzle.pazzleCard;
        int[] home = margins(cards[3].getView());
        place(cards[3]);
        place(cards[4]);
        // With two of three pictures placed, even 3 s later there is no applause and no card is
        // hidden.
        Host.idle(3000);
        assertFalse(Host.sounds().contains(R.raw.aplause5));
        for (PazzleCard card : cards) {
            assertEquals(View.VISIBLE, card.getView().getVisibility());
        }
        assertEquals(View.GONE, visibility(R.id.flags));
        assertEquals(View.GONE, visibility(R.id.nextgame));

        // next_pazzle deals again mid-round: the view at index 3 returns to its earlier home
        // margins and every picture is movable again.
        pazzle.findViewById(R.id.next_pazzle).performClick();
        Host.idle(100);
        assertArrayEquals(home, margins(pazzle.pazzles[3]));
        for (int i = 3; i < 6; i++) {
            assertTrue(pazzle.pazzleCard[i].isMovable());
        }
    }
}
