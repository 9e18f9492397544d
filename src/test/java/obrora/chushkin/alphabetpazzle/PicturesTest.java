/*
 * Plays the memory pictures game opened through the game menu, with the Choreographer paused so
 * card flips advance only as the test idles. Cards are the children of root whose ids run from 0
 * to below the child count, each with its picture side as the preceding child, so sorting by that
 * picture puts pairs next to each other. A card counts as open when its alpha is exactly 0, and
 * the well-done popup and its buttons are found by the drawable they show. Tests win rounds to
 * reach the popup and use its buttons to change the deal size.
 */
package obrora.chushkin.alphabetpazzle;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Memory pictures, from the game menu's pictures button.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    private Activity game;
    private RelativeLayout root;

    @Before
    public void start() throws Exception {
        Activity menu = Host.openGameMenu();
        menu.findViewById(R.id.button_menu_pictures).performClick();
        game = Host.follow(menu);
        // Holds the cards, their picture sides and the popup views, all as direct children.
        root = game.findViewById(R.id.root_field_pictures);
        // Unpaused, the host runs frames on until every animator ends; paused, a flip can be seen half-way.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        // The pause is static Choreographer state, so it is lifted after each test.
        ShadowChoreographer.setPaused(false);
    }

    /** The face-down views (ids 0..n-1), sorted by the picture under each, so pairs lie side by side. */
    private List<ImageView> cards() {
        List<ImageView> cards = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            // The id range uses root's current child count, so views with no id (-1) or with
            // resource ids are left out.
            if (view.getId() >= 0 && view.getId() < root.getChildCount()) {
                cards.add((ImageView) view);
            }
        }
        // Sorting by picture resource puts the two cards of each pair next to each other.
        cards.sort(Comparator.comparing(this::picture));
        return cards;
    }

    /** The picture side, laid in the same place just below the question side. */
    private int picture(View card) {
        // Assumes the picture side was added to root immediately before its card.
        return Host.image((ImageView) root.getChildAt(root.indexOfChild(card) - 1));
    }

    /** An open card's question side has turned away (the flip fades it out). */
    private boolean open(View card) {
        // Requires alpha exactly 0, so a card still mid-flip counts as closed.
        return card.getAlpha() == 0f;
    }

    /** With frames paused, each idle runs one frame. */
    private void pass(int millis) {
        // Idles in 50 ms steps, rounding up: pass(250) runs five idles and pass(120) three.
        for (int t = 0; t < millis; t += 50) {
            Host.idle(50);
        }
    }

    private void tap(View card) {
        card.performClick();
        // 500 ms of frames lets the flip finish before the next step.
        pass(500);
    }

    /** The visible view showing the drawable, e.g. a button of the well-done popup. */
    private View shown(int drawable) {
        // Returns the first matching child in drawing order, or null when none is visible.
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE && view instanceof ImageView && Host.image((ImageView) view) == drawable) {
                return view;
            }
        }
        return null;
    }

    /** Finds every pair, then checks the well-done popup lies above all cards. */
    private void win() {
        List<ImageView> cards = cards();
        for (ImageView card : cards) {
            // Clicks go straight through without idling, so both clicks of a pair come before any
            // flip has finished.
            card.performClick();
        }
        View popup = shown(R.drawable.dialog_bg);
        for (ImageView card : cards) {
            assertTrue(root.indexOfChild(popup) > root.indexOfChild(card));
        }
    }

    @Test
    public void findingBothPairsShowsTheWellDonePopupWhoseNextDealsSixCards() {
        List<ImageView> cards = cards();
        // A first deal has four face-down cards at four distinct window positions.
        assertEquals(4, cards.size());
        for (ImageView card : cards) {
            assertEquals(R.drawable.pic_bg_question, Host.image(card));
            assertFalse(open(card));
        }
        assertEquals(4, cards.stream().map(card -> Arrays.toString(Host.inWindow(card))).distinct().count());

        tap(cards.get(0));
        tap(cards.get(1));
        assertTrue(open(cards.get(0)) && open(cards.get(1)));
        assertEquals(R.raw.welldone, Host.lastSound());
        // One pair found plays welldone, and no popup appears while a pair remains.
        assertNull(shown(R.drawable.dialog_bg));
        tap(cards.get(2));
        tap(cards.get(3));
        assertTrue(open(cards.get(2)) && open(cards.get(3)));
        assertEquals(R.raw.aplause5, Host.lastSound());
        View popup = shown(R.drawable.dialog_bg);
        // The popup must be drawn after the last card so it lies above it.
        assertTrue(root.indexOfChild(popup) > root.indexOfChild(cards.get(3)));

        shown(R.drawable.dialog_button_next).performClick();
        assertEquals(6, cards().size());
        // next removes the old card views from root and deals six new ones.
        assertNull(cards.get(0).getParent());
        assertNull(shown(R.drawable.dialog_bg));

        game.findViewById(R.id.button_pictures_home).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void aMismatchedPairTurnsBackOnceTheSecondCardIsOpen() {
        List<ImageView> cards = cards();
        // Pairs are drawn independently, so rarely all four cards show one picture: deal again.
        while (picture(cards.get(0)) == picture(cards.get(3))) {
            win();
            shown(R.drawable.dialog_button_refresh).performClick();
            cards = cards();
        }
        tap(cards.get(0));
        cards.get(3).performClick();
        // 250 ms after the second card is clicked the first is still open.
        pass(250);
        assertTrue(open(cards.get(0)));
        // Another 1000 ms turns both cards back, and a closed card can then be opened again.
        pass(1000);
        assertFalse(open(cards.get(0)));
        assertFalse(open(cards.get(3)));
        tap(cards.get(3));
        assertTrue(open(cards.get(3)));
    }

    @Test
    public void anOpenOrFoundCardIgnoresTaps() {
        List<ImageView> cards = cards();
        tap(cards.get(0));
        tap(cards.get(1));
        // Card 0 is already found, so this tap changes nothing.
        tap(cards.get(0));
        tap(cards.get(2));
        // A second tap on open card 2 must not count as its pair; card 3 then completes the last
        // pair and applause plays.
        tap(cards.get(2));
        assertTrue(open(cards.get(0)) && open(cards.get(2)));
        tap(cards.get(3));
        assertTrue(open(cards.get(3)));
        assertEquals(R.raw.aplause5, Host.lastSound());
    }

    @Test
    public void backStopsAtTheFirstSizeNextGrowsAndWrapsRefreshKeeps() {
        win();
        // Back from the first size stays at 4 cards.
        shown(R.drawable.dialog_button_back).performClick();
        assertEquals(4, cards().size());
        // Each next steps up through 6, 8, 12, 16 and 20 cards.
        for (int size : new int[]{6, 8, 12, 16, 20}) {
            win();
            shown(R.drawable.dialog_button_next).performClick();
            assertEquals(size, cards().size());
        }
        win();
        // Refresh keeps 20 cards, and next from 20 wraps to 4 with the popup gone.
        shown(R.drawable.dialog_button_refresh).performClick();
        assertEquals(20, cards().size());
        win();
        shown(R.drawable.dialog_button_next).performClick();
        assertEquals(4, cards().size());
        assertNull(shown(R.drawable.dialog_bg));
    }
}
