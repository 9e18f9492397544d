package obrora.chushkin.alphabetpazzle;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The app's host part in Robolectric: media players know every sound (1 s long), activities start
 * through their whole create-start-resume, and the main looper runs.
 */
public class Host {

    public static final int SOUND_MS = 1000;

    public static void prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
    }

    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        prepare();
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(activity)
                : Robolectric.buildActivity(activity, intent);
        T started = controller.setup().get();
        idle(0);
        return started;
    }

    /**
     * Runs what the main looper has due, after letting millis of time pass.
     */
    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
