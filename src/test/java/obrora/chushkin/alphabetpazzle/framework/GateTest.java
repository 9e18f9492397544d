/*
 * Robolectric tests of the parent gate, a dialog opened by the game menu's logo banner that shows
 * a sum or difference and ten digit buttons. A wrong digit or the exit button closes it. The right
 * digit starts the channel link: by default as an intent that names the video app's player
 * activity, and as a bare view intent when activity checks are on and only a browser resolves the
 * link. Answers are worked out from the shown text, so the tests hold for any equation that is
 * drawn.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.Host;
import obrora.chushkin.alphabetpazzle.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Parent gate, opened by the game menu's logo, and the equations it asks.
 */
@RunWith(RobolectricTestRunner.class)
public class GateTest {

    /**
     * The link the right answer must open, compared with the started intent's data.
     */
    private static final String CHANNEL = "http://www.youtube.com/c/ExampleKidsChannel?sub_confirmation=1";

    private Activity menu;

    @Before
    public void openMenu() throws Exception {
        menu = Host.openGameMenu();
    }

    /**
     * Clicks the logo banner and returns the newest dialog, failing unless it is showing.
     */
    private AlertDialog openGate() {
        menu.findViewById(R.id.banner_kyky_game).performClick();
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(gate.isShowing());
        return gate;
    }

    /** The digit that answers the equation the gate shows. */
    private static int answer(String equation) {
        // Expects "a + b" or "a - b" split by single spaces, so "7 - 3" gives 4; any operator
        // other than + is taken as minus.
        String[] parts = equation.trim().split(" ");
        int first = Integer.parseInt(parts[0]);
        int second = Integer.parseInt(parts[2]);
        return parts[1].equals("+") ? first + second : first - second;
    }

    private View digit(AlertDialog gate, int digit) {
        // Digit buttons are found through the ids in AlertDialogMessanger.numbers, indexed by
        // digit.
        return gate.findViewById(AlertDialogMessanger.numbers[digit]);
    }

    @Test
    public void theRightDigitOpensTheChannelAndAWrongOneOrExitCloses() {
        AlertDialog gate = openGate();
        int right = answer(((TextView) gate.findViewById(R.id.view_eq)).getText().toString());
        // (right + 1) % 10 always differs from right, so 9 gives 0; this wrong tap closes the gate
        // and starts nothing.
        digit(gate, (right + 1) % 10).performClick();
        assertFalse(gate.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        gate = openGate();
        right = answer(((TextView) gate.findViewById(R.id.view_eq)).getText().toString());
        digit(gate, right).performClick();
        Intent channel = shadowOf(menu).getNextStartedActivity();
        assertEquals("com.google.android.youtube.PlayerActivity", channel.getComponent().getClassName());
        assertEquals(CHANNEL, channel.getDataString());

        gate = openGate();
        gate.findViewById(R.id.exit).performClick();
        assertFalse(gate.isShowing());
    }

    @Test
    public void withoutTheVideoAppTheRightDigitOpensThePlainLink() {
        // With activity checks on, an intent that no activity resolves fails to start, so the
        // browser registered here must answer the view intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(CHANNEL)), browser);

        AlertDialog gate = openGate();
        digit(gate, answer(((TextView) gate.findViewById(R.id.view_eq)).getText().toString())).performClick();
        Intent link = shadowOf(menu).getNextStartedActivity();
        // No component is set: the link goes out as a plain view intent.
        assertNull(link.getComponent());
        assertEquals(CHANNEL, link.getDataString());
    }

    @Test
    public void everyEquationHasAOneDigitAnswerThatIsTheStoredOne() {
        // Over 500 random draws, the stored res must equal the answer worked from the text and lie
        // in 0 to 9, so that one digit button can give it.
        for (int i = 0; i < 500; i++) {
            String equation = AlertDialogMessanger.random_eq();
            int result = answer(equation);
            assertEquals(equation, result, AlertDialogMessanger.res.intValue());
            assertTrue(equation, result >= 0 && result <= 9);
        }
    }

    @Test
    public void aButtonIdGivesItsDigitAndAnUnknownIdZero() {
        // getId maps a digit button back to its digit and gives 0 for any other view.
        assertEquals(7, AlertDialogMessanger.getId(digit(openGate(), 7)));
        assertEquals(0, AlertDialogMessanger.getId(new View(menu)));
    }
}
