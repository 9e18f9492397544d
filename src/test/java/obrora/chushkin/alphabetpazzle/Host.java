package obrora.chushkin.alphabetpazzle;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host part in Robolectric: media players know every sound (1 s long), activities start
 * through their whole create-start-resume, and the main looper runs. The tests read what the app
 * played and showed through it.
 */
public class Host {

    public static final int SOUND_MS = 1000;

    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    public static void prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        prepare();
        T started = (intent == null ? Robolectric.buildActivity(activity)
                : Robolectric.buildActivity(activity, intent)).setup().get();
        idle(100);
        return started;
    }

    /**
     * Starts the activity that the given one asked for last, with its intent, as the system would.
     */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle(100);
        return next;
    }

    /**
     * The screen that a start-screen button opens, opened as the app opens it.
     */
    public static Activity openFromStart(int button) throws ClassNotFoundException {
        Activity main = start(MainActivity.class, null);
        main.findViewById(button).performClick();
        return follow(main);
    }

    /**
     * The game menu, opened as the app opens it: from the start screen's games button.
     */
    public static Activity openGameMenu() throws ClassNotFoundException {
        return openFromStart(R.id.button_games);
    }

    /**
     * Runs what the main looper has due, after letting millis of time pass.
     */
    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The raw sounds that MediaPlayer.create was asked for since prepare(), in order.
     */
    public static List<Integer> sounds() {
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() != 0) {
                sounds.add(player.getSourceResId());
            }
        }
        return sounds;
    }

    /**
     * The media players made since prepare() that are not yet released.
     */
    public static int livePlayers() {
        int live = 0;
        for (ShadowMediaPlayer player : players) {
            live += player.getState() == ShadowMediaPlayer.State.END ? 0 : 1;
        }
        return live;
    }

    public static int lastSound() {
        List<Integer> sounds = sounds();
        return sounds.isEmpty() ? 0 : sounds.get(sounds.size() - 1);
    }

    /**
     * The drawable resource an ImageView shows.
     */
    public static int image(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Sends one touch event to the view as the window hands it on (x, y in the view's own pixels).
     */
    public static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    private static View window;
    private static float fingerX, fingerY;

    /**
     * A finger through the view's window: down at the view's centre, then moved to where the
     * view's top-left corner would be at (left, top) of parent. release() lifts it there.
     */
    public static void drag(View view, View parent, int left, int top) {
        int[] from = inWindow(view);
        int[] to = inWindow(parent);
        window = view.getRootView();
        fingerX = to[0] + left + view.getWidth() / 2;
        fingerY = to[1] + top + view.getHeight() / 2;
        touch(window, MotionEvent.ACTION_DOWN, from[0] + view.getWidth() / 2, from[1] + view.getHeight() / 2);
        touch(window, MotionEvent.ACTION_MOVE, fingerX, fingerY);
    }

    public static void release() {
        touch(window, MotionEvent.ACTION_UP, fingerX, fingerY);
    }

    /**
     * Where the view's top-left corner lies in the window.
     */
    public static int[] inWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    public static MediaPlayer backgroundMusic() throws ReflectiveOperationException {
        java.lang.reflect.Field field = obrora.chushkin.alphabetpazzle.framework.MediaControl.class.getDeclaredField("mPlayerBG");
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }
}
