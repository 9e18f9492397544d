/*
 * Robolectric tests for the alphabet slider, reached as a user would: the start activity is
 * launched, its alphabet button is clicked, and the screen that follows is cast to Sliding. Each
 * test then reads that screen's pager and page fragments. It starts from a fresh slider on page 0.
 * Sounds and live player counts are read through Host, and timed Host.idle waits let delayed
 * sounds and hidings run. Page fragments are looked up by their page number, not by their place in
 * the fragment manager's list.
 */
package obrora.chushkin.alphabetpazzle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Alphabet slider, opened by the start screen's alphabet button.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingTest {

    /**
     * The slider under test and its pager, set anew before each test by open().
     */
    private Sliding sliding;
    private ViewPager pager;

    @Before
    public void open() throws Exception {
        MainActivity main = Host.start(MainActivity.class, null);
        main.findViewById(R.id.button_abc).performClick();
        // The click only asks for the slider to start, and the cast on the next line fails unless
        // Host.follow hands back a Sliding.
        Host.prepare();
        sliding = (Sliding) Host.follow(main);
        pager = sliding.findViewById(R.id.pager);
    }

    /**
     * Returns the page fragment whose page number matches, or fails the test with an
     * AssertionError when none does; every fragment in the manager is cast, so any other fragment
     * kind there would throw ClassCastException instead.
     */
    private ScreenSlidePageFragmentG page(int number) {
        for (Fragment fragment : sliding.getSupportFragmentManager().getFragments()) {
            ScreenSlidePageFragmentG page = (ScreenSlidePageFragmentG) fragment;
            if (page.getPageNumber() == number) {
                return page;
            }
        }
        throw new AssertionError("no page " + number);
    }

    @Test
    public void eachCardHasAPageAndAPageChangePlaysLetterThenPicture() {
        // One page per card, 33 in all, the same count as the start screen's cards.
        assertEquals(33, pager.getAdapter().getCount());
        assertTrue(((ViewGroup) sliding.findViewById(R.id.banner_reklama_slide)).getChildAt(0) instanceof AdView);
        ScreenSlidePageFragmentG first = page(0);
        // Page 0 shows paz_b_1 and paz_p_1, so page n uses the resources numbered n + 1.
        assertEquals(R.drawable.paz_b_1, Host.image(first.letter));
        assertEquals(R.drawable.paz_p_1, Host.image(first.pic));
        assertEquals("Арбуз", ((TextView) first.rootView.findViewById(R.id.slide_text)).getText().toString());
        // Waiting one sound length plus 100 ms lets the letter's sound end so the picture's
        // follows: page 0 plays b1b, then s1.
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(Arrays.asList(R.raw.b1b, R.raw.s1), Host.sounds());

        // The next arrow moves one page on, and page 1 appends its own pair, b2b then s2, after
        // page 0's.
        sliding.findViewById(R.id.next_slide).performClick();
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList(R.raw.b1b, R.raw.s1, R.raw.b2b, R.raw.s2), Host.sounds());
        assertEquals(R.drawable.paz_b_2, Host.image(page(1).letter));

        // Players of the sounds and of the pages that go are released.
        int live = Host.livePlayers();
        // Four more pages, each waited out for both of its sounds; the live player count must come
        // back to what it was before them.
        for (int step = 0; step < 4; step++) {
            sliding.findViewById(R.id.next_slide).performClick();
            Host.idle(Host.SOUND_MS * 2 + 100);
        }
        assertEquals(live, Host.livePlayers());

        // The home arrow ends the slider activity.
        sliding.findViewById(R.id.home_slide).performClick();
        assertTrue(sliding.isFinishing());
    }

    @Test
    public void theArrowsHideAtBothEnds() {
        // On page 0 only the next arrow shows; on page 32, the last of 0 to 32, only the back
        // arrow does.
        View back = sliding.findViewById(R.id.back_slide);
        View next = sliding.findViewById(R.id.next_slide);
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        // The page is set directly, with no arrow tapped, so the arrows' visibility follows page
        // changes rather than clicks.
        pager.setCurrentItem(32);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.GONE, next.getVisibility());

        // One step back from 32 to 31 brings the next arrow back.
        back.performClick();
        assertEquals(31, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void thePageAnswersTapsOnLetterPictureAndTheSmileArea() {
        ScreenSlidePageFragmentG first = page(0);
        first.letter.performClick();
        assertEquals(R.raw.b1b, Host.lastSound());
        // Tapping the picture right after the letter leaves the live count unchanged, so the
        // letter's player is released when the picture's starts.
        int live = Host.livePlayers();
        first.pic.performClick();
        assertEquals(R.raw.s1, Host.lastSound());
        assertEquals(live, Host.livePlayers());

        // Touch points are multiplied by the display scale factors so they land in the same place
        // on any screen size: 230, 150 is outside the smile area and 230, 300 inside it.
        float x = DisplayConfiguration.scaleX, y = DisplayConfiguration.scaleY;
        Host.touch(first.rootView, android.view.MotionEvent.ACTION_DOWN, 230 * x, 150 * y);
        assertEquals(View.GONE, first.smile.getVisibility());
        Host.touch(first.rootView, android.view.MotionEvent.ACTION_DOWN, 230 * x, 300 * y);
        assertEquals(View.VISIBLE, first.smile.getVisibility());
        assertEquals(R.raw.smile2, Host.lastSound());
        // A finger moving in the area doesn't start the sound again.
        int played = Host.sounds().size();
        // A move to 235, 305 stays inside the area and adds no sound to the list.
        Host.touch(first.rootView, android.view.MotionEvent.ACTION_MOVE, 235 * x, 305 * y);
        assertEquals(played, Host.sounds().size());
        // After one sound length the smile hides again.
        Host.idle(Host.SOUND_MS + 100);
        assertEquals(View.GONE, first.smile.getVisibility());
    }
}
