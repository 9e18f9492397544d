/*
 * Floats image views across the screen with random timing and position, and hides any view that is
 * tapped. setupBalls adds views to the given layout and sends them upward from the bottom of the
 * screen; setupFish and setupFishBall animate views that are already laid out, horizontally or
 * upward. getImageViews supplies the views by decoding random asset images on a background thread.
 * Sizes and positions go through DisplayConfiguration's scaled values, and every animation runs
 * once.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.wordpuzzlegame.AssetsFileLoader;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Balloons {

    protected final static String folder = "balls";

    public static void setupBalls(ViewGroup mainLayout,ImageView[] imageViews){
        setupBallsAfterV14(mainLayout,imageViews);
    }

    public static void setupFish(int idFishImage,ImageView[] imageViews){
        setupHorizontalAfterV14(idFishImage,imageViews);
    }

    public static void setupFishBall(int idFishImage,ImageView[] imageViews){
        setupVerticalAfterV14(idFishImage,imageViews);
    }

    /**
     * Returns a value from time up to time+diff-1. For example, (2500, 4500) gives 2500 to 6999,
     * and (0, n) gives an index from 0 to n-1.
     */
    private static int getRendomeTime(int time,int diff){
        return (time + (int) (Math.random() * diff));
    }

    /**
     * Returns the array at once while a thread fills it, so its seven slots stay null until that
     * thread reaches them, and callers must not use them before loading ends. Files are drawn at
     * random, and repeats are possible. An IOException stops the loop and leaves the later slots
     * null.
     */
    public static ImageView[] getImageViews(final Context context, final String folderPath)throws IOException{
        final String[] filesPath = new AssetsFileLoader(context).getNameFiles(folderPath);

        final ImageView[] imageViews = new ImageView[7];

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < imageViews.length; i++) {
                        // getRendomeTime(0, n) gives an index from 0 to n-1 into filesPath.
                        InputStream in = context.getAssets().open(folderPath
                                + "/" + filesPath[getRendomeTime(0, filesPath.length)]);
                        Bitmap bmp = BitmapFactory.decodeStream(in);
                        in.close();
                        imageViews[i] = new ImageView(context);
                        Log.d("Loading","NEW");
                        imageViews[i].setImageBitmap(bmp);
                        Log.d("Loading", "POST");
                    }
                }catch(IOException ex){
                    ex.printStackTrace();
                }

            }

        }).start();

        Log.d("Loading", "BITMAPS ALL READY");
        return imageViews;
    }

    public static void setupBallsBeforeV14(ViewGroup mainLayout,ImageView[] imageViews){

        for(ImageView imageView:imageViews) {
            // Moves from height+500 pixels below the view's set position up to that position, in
            // absolute pixels, over 2500 to 6999 ms.
            Animation ballAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE,0f,Animation.ABSOLUTE,0f,
                    Animation.ABSOLUTE,DisplayConfiguration.height +500,
                    Animation.ABSOLUTE,0f);
            ballAnimation.setRepeatMode(Animation.REVERSE);
            ballAnimation.setDuration(getRendomeTime(2500, 4500));
            ballAnimation.setInterpolator(AnimationUtils.loadInterpolator(mainLayout.getContext(),
                    android.R.anim.linear_interpolator));

            mainLayout.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                }
            });
            DisplayConfiguration.setSizeViewScale(imageView, 250, 250);
            DisplayConfiguration.setPositionScale(imageView, getRendomeTime(0, 650), -500, 0, 0);
            imageView.setAnimation(ballAnimation);
            imageView.startAnimation(ballAnimation);
        }

    }
    /**
     * Adds each view to the layout and animates translationY from the screen height to -750, so
     * the view rises past the top in 3000 to 9499 ms; a tap hides it.
     */
    protected  static void setupBallsAfterV14(ViewGroup mainLayout,ImageView[] imageViews){

        for(ImageView imageView:imageViews) {
            mainLayout.addView(imageView);

            ObjectAnimator translationOfBall = ObjectAnimator.ofFloat(
                    imageView, View.TRANSLATION_Y,
                    DisplayConfiguration.height, -750);
            translationOfBall.setRepeatCount(0);
            translationOfBall.setDuration(getRendomeTime(3000, 6500));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                }
            });
            DisplayConfiguration.setSizeViewScale(imageView, 250, 250);
            DisplayConfiguration.setPositionScale(imageView, getRendomeTime(0, 650), 0, 0, 0);
            translationOfBall.start();
        }
    }

    /**
     * Slides each view right from -450 to the screen width in 1800 to 4099 ms. Each view is made
     * visible first, so one hidden by an earlier tap comes back. The views must already be in a
     * layout.
     */
    protected static void setupHorizontalAfterV14(int idFishImage,ImageView[] imageViews){

        for(ImageView imageView:imageViews) {

            imageView.setVisibility(View.VISIBLE);

            ObjectAnimator translationOfFishImage = ObjectAnimator.ofFloat(
                    imageView, View.TRANSLATION_X, -450,
                    DisplayConfiguration.width);
            translationOfFishImage.setRepeatCount(0);
            translationOfFishImage.setDuration(getRendomeTime(1800, 2300));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                }
            });
            DisplayConfiguration.setSizeViewScale(imageView, 150, 250);
            DisplayConfiguration.setPositionScale(imageView, 0, getRendomeTime(200, 500), 0, 0);
            translationOfFishImage.start();
        }
    }

    /**
     * Like setupBallsAfterV14 but without adding views to a layout: each view is shown again
     * first, then rises from the screen height to -750 in 2000 to 4299 ms.
     */
    protected static void setupVerticalAfterV14(int idImageF,ImageView[] imageViews){

        for(ImageView imageView:imageViews) {

            imageView.setVisibility(View.VISIBLE);

            ObjectAnimator translationOfFishImage = ObjectAnimator.ofFloat(
                    imageView, View.TRANSLATION_Y,
                    DisplayConfiguration.height, -750);
            translationOfFishImage.setRepeatCount(0);
            translationOfFishImage.setDuration(getRendomeTime(2000, 2300));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                }
            });
            DisplayConfiguration.setSizeViewScale(imageView, 250, 300);
            DisplayConfiguration.setPositionScale(imageView, getRendomeTime(50, 300), 0, 0, 0);
            translationOfFishImage.start();
        }
    }
}
