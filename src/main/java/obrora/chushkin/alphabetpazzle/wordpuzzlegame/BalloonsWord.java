package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import obrora.chushkin.alphabetpazzle.framework.Balloons;
import obrora.chushkin.alphabetpazzle.framework.SoundControl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Random;

/**
 * The balloons of framework.Balloons, in any number and popping with a sound.
 */
public class BalloonsWord extends Balloons {

    /**
     * count new views, each with a random image of the assets folder.
     */
    public static ImageView[] getImageViews(Context context, String folderPath, int count) throws IOException {
        String[] files = new AssetsFileLoader(context).getNameFiles(folderPath);
        BackgroundDrawable drawable = new BackgroundDrawable();
        Random random = new Random();
        ImageView[] imageViews = new ImageView[count];
        for (int i = 0; i < count; i++) {
            imageViews[i] = new ImageView(context);
            drawable.setBg(context, imageViews[i], folderPath + "/" + files[random.nextInt(files.length)]);
        }
        return imageViews;
    }

    /**
     * Lets the balloons rise as Balloons does; a tapped one pops with the sound.
     */
    public static void setupBalls(ViewGroup mainLayout, ImageView[] imageViews, final int sound,
                                  final SoundControl soundControl) {
        setupBallsAfterV14(mainLayout, imageViews);
        for (ImageView imageView : imageViews) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                    soundControl.playSound(sound);
                }
            });
        }
    }
}
