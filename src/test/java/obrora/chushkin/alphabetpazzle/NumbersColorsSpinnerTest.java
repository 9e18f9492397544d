/*
 * Drives the numbers, colours and spinner screens through Host, opening each from the start screen
 * and checking what they show, which raw sounds MediaPlayer.create was asked for, and how many
 * players stay unreleased. Each test keeps the opened activity in screen, which view, id,
 * assertOnScreen and pauseStopsTheMusic all read, so open or openSpinner must run first. Spinner
 * tests freeze the Choreographer so spin frames advance only as the test idles. Colour tests place
 * touches in layout units scaled by DisplayConfiguration.scaleX.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Numbers, colours and the fidget spinner, each opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NumbersColorsSpinnerTest {

    /**
     * Step length in milliseconds used to walk the paused spinner through its animation; the speed
     * test idles in steps of this size until the spin's duration plus 100 ms has passed.
     */
    private static final int FRAME_MS = 15;

    /**
     * Set by open and openSpinner; every helper that looks up views or resources reads it, so it
     * is null until one of those has run.
     */
    private Activity screen;

    @Before
    public void musicOn() {
        // Turns the background-music setting on before any screen opens, so pauseStopsTheMusic can
        // expect the shared player to be playing.
        MediaControl.setPlayedBG(true);
    }

    private Activity open(int button) throws Exception {
        // Clicks the given start-screen button and follows the activity it started; the result is
        // also kept in screen for the helpers.
        return screen = Host.openFromStart(button);
    }

    /** The spinner turns one frame (FRAME_MS) each Host.idle call. */
    private Activity openSpinner() throws Exception {
        // Set before the screen opens, so the spinner screen is created with frames already held
        // and no spin frame runs until a test idles.
        ShadowChoreographer.setPaused(true);
        // Goes through the game menu: open leaves the menu in screen, and follow then starts
        // whatever the spinner button asked for from it.
        open(R.id.button_games).findViewById(R.id.button_menu_spinner).performClick();
        return screen = Host.follow(screen);
    }

    private void pauseStopsTheMusic() throws Exception {
        // The shared background player is read by reflection from MediaControl: it must be playing
        // while the screen is up and stopped once the instrumentation calls onPause on screen.
        assertTrue(Host.backgroundMusic().isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        assertFalse(Host.backgroundMusic().isPlaying());
    }

    private <T extends View> T view(int id) {
        // Generic lookup whose return type is inferred from the caller, so ImageView or TextView
        // need no cast.
        return screen.findViewById(id);
    }

    /** Within the window, so a finger can reach it (the empty banner strip takes no room). */
    private void assertOnScreen(int id) {
        View shown = view(id);
        int[] at = Host.inWindow(shown);
        View window = shown.getRootView();
        // The view's window rectangle must fit inside the root view's size; for example a
        // 100-pixel-wide view at x 650 in a 720-wide window fails because 750 > 720. The message
        // names the id and its window coordinates.
        assertTrue(shown.getResources().getResourceEntryName(id) + " at " + Arrays.toString(at),
                at[0] >= 0 && at[1] >= 0 && at[0] + shown.getWidth() <= window.getWidth()
                        && at[1] + shown.getHeight() <= window.getHeight());
    }

    private int id(String type, String name) {
        // Builds resource ids from names such as num_9 or color_11 made in loops; getIdentifier
        // gives 0 for a name that does not exist, so a wrong name fails the comparison.
        return screen.getResources().getIdentifier(name, type, screen.getPackageName());
    }

    @Test
    public void numbersShowATappedDigitWithItsSoundHideFishAndGoHome() throws Exception {
        open(R.id.button_numbers);
        ImageView big = view(R.id.num_big);
        View four = view(R.id.num_4);
        // Tapping num_4 must animate the digit, show its big picture and ask for raw num4.
        four.performClick();
        assertNotNull(four.getAnimation());
        assertEquals(View.VISIBLE, big.getVisibility());
        assertEquals(R.drawable.num_4, Host.image(big));
        assertEquals(R.raw.num4, Host.lastSound());
        // Waiting out the 1 s fake sound plus a margin lets the completion work run, after which
        // the big digit is hidden.
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(View.GONE, big.getVisibility());

        for (int fish : new int[]{R.id.ball_fish, R.id.ball_fish2}) {
            // Each fish must be reachable in the window before its click hides it.
            assertOnScreen(fish);
            view(fish).performClick();
            assertEquals(View.GONE, view(fish).getVisibility());
        }
        pauseStopsTheMusic();
        view(R.id.home_num).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backAndNextStepThroughTheDigitsAndWrapAround() throws Exception {
        open(R.id.button_numbers);
        ImageView big = view(R.id.num_big);
        int[] steps = {R.id.next_num, R.id.back_num, R.id.back_num, R.id.next_num, R.id.next_num, R.id.next_num};
        // Expected digit after each step: next from the start shows 1, back wraps from 1 to 9,
        // back gives 8, next 9, next wraps from 9 to 1, then 2.
        int[] shown = {1, 9, 8, 9, 1, 2};
        // Taken before stepping and compared after all clicks, so the step sounds must not leave
        // extra unreleased players behind.
        int live = Host.livePlayers();
        for (int i = 0; i < steps.length; i++) {
            view(steps[i]).performClick();
            assertEquals("step " + i, id("drawable", "num_" + shown[i]), Host.image(big));
            assertEquals(id("raw", "num" + shown[i]), Host.lastSound());
        }

        view(R.id.num_7).performClick();
        // A direct tap sets the current digit, so next continues from it: 7 followed by next shows
        // 8.
        view(R.id.next_num).performClick();
        assertEquals(R.drawable.num_8, Host.image(big));
        assertEquals(live, Host.livePlayers());
    }

    private int units(double u) {
        // Converts layout units to pixels with the horizontal scale and truncates; if scaleX were
        // 2.0, 100 units would be 200 pixels.
        return (int) (u * DisplayConfiguration.scaleX);
    }

    private void touchRow(int row) {
        // Touches 100 units across and halfway down the 64-unit row, so row 2 lands at 2 * 64 + 32
        // = 160 units.
        Host.touch(view(R.id.colors), MotionEvent.ACTION_DOWN, units(100), units(row * 64 + 32));
    }

    @Test
    public void coloursShowATouchedRowColourTheBalloonsAndRepeatItsName() throws Exception {
        open(R.id.button_colors);
        ImageView highlight = view(R.id.colorView);
        // Row 2 is the third row, so the third colour's highlight, sound and balloon picture are
        // expected.
        touchRow(2);
        assertEquals(View.VISIBLE, highlight.getVisibility());
        assertEquals(R.drawable.color_3, Host.image(highlight));
        assertEquals(R.raw.color_3, Host.lastSound());
        int[] balloons = {R.id.colorBaloonView1, R.id.colorBaloonView2, R.id.colorBaloonView3};
        for (int balloon : balloons) {
            assertEquals(View.VISIBLE, view(balloon).getVisibility());
            assertEquals(R.drawable.color_ballon_3, Host.image(view(balloon)));
        }
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(View.GONE, highlight.getVisibility());

        int played = Host.sounds().size();
        int live = Host.livePlayers();
        // A balloon touch replays the current colour's name as exactly one new sound request.
        Host.touch(view(balloons[1]), MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(played + 1, Host.sounds().size());
        assertEquals(R.raw.color_3, Host.lastSound());
        Host.touch(view(balloons[2]), MotionEvent.ACTION_DOWN, 5, 5);
        // Compared with the count taken before the first balloon touch, so the two touches
        // together leave no more live players.
        assertEquals(live, Host.livePlayers());

        pauseStopsTheMusic();
        view(R.id.home_color).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTouchPicksTheRowUnderItAndTheHighlightLiesOnThatRow() throws Exception {
        open(R.id.button_colors);
        ImageView highlight = view(R.id.colorView);
        // For rows 0, 5 and 10 the touch picks colour row + 1; the highlight's top is one row
        // lower than the row offset in units, e.g. row 5 gives units(384), and that must equal the
        // colours view's top plus units(320) within one pixel of truncation.
        for (int row : new int[]{0, 5, 10}) {
            touchRow(row);
            // A short idle lets the touch's work on the main looper finish before the highlight is
            // read.
            Host.idle(10);
            assertEquals("row " + row, id("drawable", "color_" + (row + 1)), Host.image(highlight));
            assertEquals(id("raw", "color_" + (row + 1)), Host.lastSound());
            int top = units((row + 1) * 64);
            assertEquals(top, highlight.getTop());
            assertEquals(view(R.id.colors).getTop() + units(row * 64), top, 1);
        }

        int played = Host.sounds().size();
        // At 251 units across the touch lies outside the rows: no sound is asked for and the
        // highlight still shows colour 11 from row 10.
        Host.touch(view(R.id.colors), MotionEvent.ACTION_DOWN, units(251), units(32));
        assertEquals(played, Host.sounds().size());
        assertEquals(R.drawable.color_11, Host.image(highlight));
    }

    private RotateAnimation swipe(float fromX, float toX) {
        // Down then up at a fixed height of 300 pixels, so only the horizontal distance varies;
        // the result is the animation set on spinner_base, or null if none was set.
        View layout = view(R.id.spinner_relative_layout);
        Host.touch(layout, MotionEvent.ACTION_DOWN, fromX, 300);
        Host.touch(layout, MotionEvent.ACTION_UP, toX, 300);
        return (RotateAnimation) view(R.id.spinner_base).getAnimation();
    }

    private int speed() {
        // Parses the speed label as an integer; a non-numeric label would throw
        // NumberFormatException.
        return Integer.parseInt(this.<TextView>view(R.id.speed).getText().toString());
    }

    @Test
    public void theSpinnerTurnsOnASwipeWithSoundAndSpeedAndItsButtonsChangeIt() throws Exception {
        openSpinner();
        // A right-to-left swipe from 250 to 50 must start a spin and ask for its sound, and 200 ms
        // later the speed shown is above zero.
        assertNotNull(swipe(250, 50));
        assertEquals(R.raw.spinner_rotate, Host.lastSound());
        Host.idle(200);
        assertTrue(speed() > 0);

        ImageView spinner = view(R.id.spinner_base);
        for (int button : new int[]{R.id.spinner_1, R.id.spinner_2, R.id.spinner_3}) {
            assertOnScreen(button);
        }
        view(R.id.spinner_1).performClick();
        assertEquals(R.drawable.base, Host.image(spinner));
        view(R.id.spinner_2).performClick();
        assertEquals(R.drawable.unnamed, Host.image(spinner));
        view(R.id.spinner_3).performClick();
        int random = Host.image(spinner);
        // The third button picks an image at random, so the test only checks that it is one of the
        // activity's spinners array.
        assertTrue(Arrays.stream(((SpinnerActivity) screen).spinners).anyMatch(image -> image == random));

        view(R.id.button_spinner).performClick();
        // The spinner button must start a view intent for a market link rather than another screen
        // of the app.
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("market://details?id=com.FidgetSpinner", link.getDataString());
        pauseStopsTheMusic();
    }

    /**
     * The sign of the turn a tenth of the way into the spin (under half a turn; the end angle is
     * whole turns): positive is clockwise.
     */
    private float earlyTurn(Animation spin) {
        Transformation turn = new Transformation();
        // Samples the transform a tenth of the way in; a rotation matrix holds the sine of its
        // angle at MSKEW_Y, so its sign gives the direction while the angle stays under 180
        // degrees.
        spin.getTransformation(spin.getStartTime() + spin.getDuration() / 10, turn);
        float[] matrix = new float[9];
        turn.getMatrix().getValues(matrix);
        return Math.signum(matrix[android.graphics.Matrix.MSKEW_Y]);
    }

    @Test
    public void aLeftwardSwipeSpinsClockwiseAnyOtherTheOtherWay() throws Exception {
        openSpinner();
        float[][] swipes = {{250, 50}, {50, 250}, {150, 150}};
        // A leftward swipe turns clockwise (+1); a rightward swipe and one with no horizontal
        // movement both turn the other way (-1).
        float[] turns = {1, -1, -1};
        for (int i = 0; i < swipes.length; i++) {
            RotateAnimation spin = swipe(swipes[i][0], swipes[i][1]);
            // Lets a frame run so the animation gets its start time before the transform is
            // sampled.
            Host.idle(20);
            assertEquals("swipe " + i, turns[i], earlyTurn(spin), 0);
        }
    }

    @Test
    public void theSpeedStartsFromTheSpinTimeCountsDownAndReturnsToZero() throws Exception {
        openSpinner();
        Animation spin = swipe(250, 50);
        // No frame has run yet, so the speed still reads 0.
        assertEquals(0, speed());
        Host.idle(FRAME_MS);
        // One frame later the speed shows duration / 20 - 2; for a 3000 ms spin that is 148, and
        // 40 ms more lowers it by 2 to 146.
        int start = (int) spin.getDuration() / 20 - 2;
        assertEquals(start, speed());
        Host.idle(40);
        assertEquals(start - 2, speed());

        // Runs frames past the full duration plus 100 ms so the paused animation reaches its end.
        for (long ms = 0; ms < spin.getDuration() + 100; ms += FRAME_MS) {
            Host.idle(FRAME_MS);
        }
        assertTrue(spin.hasEnded());
        assertEquals(0, speed());
        Host.idle(200);
        assertEquals(0, speed());

        // Leaving the screen mid-spin stops the countdown.
        swipe(250, 50);
        Host.idle(200);
        // The activity is destroyed 200 ms into a second spin, and the further 200 ms of idling
        // must not keep the label counting.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        Host.idle(200);
        assertEquals(0, speed());
    }
}
