/*
 * Renders an activity's first screen to a PNG under Robolectric. The activity named by the
 * activity system property is used, or else the manifest's launcher. It is started, given three
 * seconds of idle time, and drawn from its decor view into a bitmap that is written to target. An
 * activity that declares landscape gets 800x480 dp qualifiers in place of the 480x800 dp portrait
 * default, so the image matches its orientation.
 */
package obrora.chushkin.alphabetpazzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: Robolectric launches the manifest's launcher activity (or -Dactivity=Name),
 * lets it run and saves what the screen shows as target/start-Name.png.
 * mvn test -Dtest=Start [-Dactivity=GameMenuActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's short class name begins with a dot, which substring(1) drops. The name
        // then builds both the class name and the file name: GameMenuActivity gives
        // target/start-GameMenuActivity.png.
        String name = System.getProperty("activity", intent.getComponent().getShortClassName().substring(1));
        intent.setClassName(context, context.getPackageName() + "." + name);
        // The orientation is read from the chosen activity's own manifest entry, so a -Dactivity
        // name also gets its own orientation.
        if (context.getPackageManager().getActivityInfo(intent.getComponent(), 0).screenOrientation
                == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            RuntimeEnvironment.setQualifiers("w800dp-h480dp-land");
        }
        Activity activity = Host.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // Three seconds of idle lets posted and delayed startup work run before the capture.
        Host.idle(3000);
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw() render real pixels; the bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File file = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + name + ": " + file.getAbsolutePath());
    }
}
