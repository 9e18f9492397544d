/*
 * Drives the animal jigsaw under Robolectric. Most tests open it from the game menu in a landscape
 * 800x480 configuration, note every piece by its view id, and use Host to drag, release and let
 * time pass. One test walks a whole round from scatter to the play button. Others check the
 * layer-file parser, the snap distance, a drop away from the place, and the link and home buttons.
 * DisplayConfiguration keeps scale and size in static fields shared by all tests, so each test
 * ends by putting them back.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.MovePiece;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.Piece;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.XMLParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Animal jigsaw, from the game menu, in landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimalsPuzzleTest {

    private AnimalsPuzzleActivity animals;
    private ViewGroup root;
    /**
     * Piece views by view id. At the same index, places holds the left and top margins each piece
     * had when first found, taken as its place on the picture.
     */
    private final List<View> pieces = new ArrayList<>();
    private final List<int[]> places = new ArrayList<>();

    /**
     * Static values outlive a test, so each test ends with scale 1 and an 800x480 size, whatever
     * it set.
     */
    @After
    public void defaultScale() {
        DisplayConfiguration.scaleX = DisplayConfiguration.scaleY = 1f;
        DisplayConfiguration.width = 800;
        DisplayConfiguration.height = 480;
    }

    /** Opens the jigsaw from the menu and notes each piece where it is first shown: its place. */
    private void open() throws Exception {
        Activity menu = Host.openGameMenu();
        menu.findViewById(R.id.button_menu_xxx).performClick();
        // The qualifiers are set after the menu click and before the jigsaw activity is created,
        // so the jigsaw starts in the landscape 800x480 configuration.
        RuntimeEnvironment.setQualifiers("w800dp-h480dp-land");
        animals = (AnimalsPuzzleActivity) Host.follow(menu);
        root = animals.findViewById(R.id.activity_animals_puzzle);
        // Ids are probed from 0 upward and the loop stops at the first id with no view, so piece
        // ids must run without gaps.
        for (int i = 0; root.findViewById(i) != null; i++) {
            pieces.add(root.findViewById(i));
            places.add(margins(root.findViewById(i)));
        }
        assertTrue(pieces.size() > 3);
    }

    /**
     * Throws ClassCastException if the view's layout params carry no margins.
     */
    private static int[] margins(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return new int[]{params.leftMargin, params.topMargin};
    }

    /**
     * The DisplayConfiguration built here is not kept; the tests rely only on the effect of
     * building it for the given qualifiers.
     */
    private Context scaledTo(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        Context context = RuntimeEnvironment.getApplication();
        new DisplayConfiguration(context);
        return context;
    }

    @Test
    public void aRoundSendsThePiecesOutTakesThemBackAndPlayStartsTheNext() throws Exception {
        open();
        // At 500 ms piece 1 is still at its place. 300 ms later, every piece from 1 on has left
        // its x position.
        Host.idle(500);
        assertArrayEquals(places.get(1), margins(pieces.get(1)));
        Host.idle(300);
        for (int i = 1; i < pieces.size(); i++) {
            assertNotEquals(places.get(i)[0], margins(pieces.get(i))[0]);
        }
        // Piece 0 is the base. Dragged to the corner and let go, it returns to its place and stays
        // drawn below piece 1.
        View base = pieces.get(0);
        Host.drag(base, root, 0, 0);
        Host.release();
        assertArrayEquals(places.get(0), margins(base));
        assertTrue(root.indexOfChild(base) < root.indexOfChild(pieces.get(1)));

        for (int i = 1; i < pieces.size(); i++) {
            Host.drag(pieces.get(i), root, places.get(i)[0], places.get(i)[1]);
            // While a piece is held over its place, the root's last child is the stars view, shown
            // at that place. After release and 500 ms, the piece stays there and the stars are
            // gone.
            View stars = root.getChildAt(root.getChildCount() - 1);
            assertEquals(View.VISIBLE, stars.getVisibility());
            assertArrayEquals(places.get(i), margins(stars));
            Host.release();
            Host.idle(500);
            assertArrayEquals(places.get(i), margins(pieces.get(i)));
            assertEquals(View.GONE, stars.getVisibility());
        }
        // Counts children moved upward by a negative translation; seven are expected once every
        // piece is in.
        int rising = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            rising += root.getChildAt(i).getTranslationY() < 0 ? 1 : 0;
        }
        assertEquals(7, rising);

        // The play button's middle: it is 53x52 at (370, 201).
        View window = animals.getWindow().getDecorView();
        // Touches use window coordinates: the root's offset plus the button's middle, 370 + 26 =
        // 396 and 201 + 26 = 227.
        int[] at = Host.inWindow(root);
        Host.touch(window, MotionEvent.ACTION_DOWN, at[0] + 396, at[1] + 227);
        Host.touch(window, MotionEvent.ACTION_UP, at[0] + 396, at[1] + 227);
        Host.idle(100);
        // Play starts the same activity class again and finishes the current one.
        Intent next = shadowOf(animals).getNextStartedActivity();
        assertEquals(AnimalsPuzzleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(animals.isFinishing());
    }

    @Test
    public void theParserBuildsScaledPiecesFromALayerFileAndNoneFromAMissingOne() {
        // For this screen, every position read from cat.xml is expected at 1.6 times its file
        // value, so 590 becomes 944. The piece's bitmap is 150 wide.
        Context context = scaledTo("w640dp-h360dp-land-xhdpi");
        Piece[] cat = XMLParser.openXML(context, "pazzles/images/cat/", "cat.xml");
        assertEquals(5, cat.length);
        assertFalse(cat[0].isMovable);
        Piece second = cat[2];
        assertTrue(second.isMovable);
        assertEquals(590 * 1.6, second.getPositionOnPazzleX(), 0.01);
        assertEquals(80 * 1.6, second.getPositionOnPazzleY(), 0.01);
        assertEquals(190 * 1.6, second.getPositionOnBoardX(), 0.01);
        assertEquals(30 * 1.6, second.getPositionOnBoardY(), 0.01);
        assertEquals(150, second.getImageView().getDrawable().getIntrinsicWidth());

        // A layer file that is absent gives an empty array, not an exception.
        assertEquals(0, XMLParser.openXML(context, "pazzles/images/lion/", "lion.xml").length);
    }

    @Test
    public void aPieceIsTakenInOnlyWithinTwentyPixelsOfItsPlace() {
        // Taking the offsets 10 and 5 off each outside point leaves it exactly 20 px from (440,
        // 80) on one axis, so checkPosition keeps returning true and the piece stays movable.
        // (469, 66) becomes (459, 61), 19 px off on both axes, so checkPosition returns false and
        // isMovable is cleared.
        Context context = scaledTo("w800dp-h480dp-land");
        Piece piece = XMLParser.openXML(context, "pazzles/images/cat/", "cat.xml")[1];
        int[][] outside = {{470, 85}, {430, 85}, {450, 105}, {450, 65}};
        for (int[] at : outside) {
            MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0], at[1], 0);
            assertTrue(MovePiece.checkPosition(piece, event, 10, 5));
            assertTrue(piece.isMovable);
        }
        MotionEvent near = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 469, 66, 0);
        assertFalse(MovePiece.checkPosition(piece, near, 10, 5));
        assertFalse(piece.isMovable);
    }

    @Test
    public void aPieceLetGoAwayFromItsPlaceSlidesBackAndCanBeTakenAgainOnceThere() throws Exception {
        open();
        // After 800 ms the pieces are out on the board; board records where piece 1 landed.
        Host.idle(800);
        View piece = pieces.get(1);
        int[] board = margins(piece);
        // While held, the piece follows the drag. Let go away from its place, it is back at its
        // board position at once.
        Host.drag(piece, root, board[0] + 60, board[1] + 40);
        assertArrayEquals(new int[]{board[0] + 60, board[1] + 40}, margins(piece));
        Host.release();
        assertArrayEquals(board, margins(piece));

        // A drop on its place at this point still leaves it on the board. After a further 400 ms
        // the same drop keeps it there, and a later drag away and release leaves it at its place.
        Host.drag(piece, root, places.get(1)[0], places.get(1)[1]);
        Host.release();
        assertArrayEquals(board, margins(piece));
        Host.idle(400);

        Host.drag(piece, root, places.get(1)[0], places.get(1)[1]);
        Host.release();
        Host.idle(500);
        Host.drag(piece, root, board[0], board[1]);
        Host.release();
        assertArrayEquals(places.get(1), margins(piece));
    }

    @Test
    public void homeClosesAndTheLinksOpenTheirPages() throws Exception {
        open();
        // The two link buttons, in order, with the package each store page should name. Each click
        // must start an ACTION_VIEW intent for that page.
        int[] links = {R.id.icecream_app, R.id.puzzle_app};
        String[] apps = {"com.icecream.activ", "com.puzzlesforchildren"};
        for (int i = 0; i < 2; i++) {
            animals.findViewById(links[i]).performClick();
            Intent page = shadowOf(animals).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + apps[i], page.getDataString());
        }

        animals.findViewById(R.id.homeButton).performClick();
        assertTrue(animals.isFinishing());
    }
}
