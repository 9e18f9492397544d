/*
 * Plays entry animations and voice clips. The two OneByOne methods chain animations through their
 * end listeners: each view is made visible and animated with a sound, and when its animation ends
 * the next index starts, so the views of an array appear one after another.
 * translateFromToRealLocationOneByOne slides in the first half of the array and then hands over to
 * the scale chain, which pops in the rest. playVoice keeps one shared MediaPlayer.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.R;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public  class AnimationView {

    public static MediaPlayer mPlayer;

    private final static int DURATION_FOR_PAZZLE = 350;


    /**
     * Scales views[index] in with the scale_abc resource and recurses from its end listener until
     * the last index; index must be within the array.
     */
    public static void scaleFromToRealLocationOneByOne(final MediaControl mediaControl, final View[] views, final int index) {

            Animation scaleAnimation = AnimationUtils.loadAnimation(views[index].getContext(), R.anim.scale_abc);
            scaleAnimation.setDuration(DURATION_FOR_PAZZLE);
            views[index].startAnimation(scaleAnimation);

            views[index].setVisibility(View.VISIBLE);

            mediaControl.playSoundWithStopBefore(R.raw.scale);

            // The listener is attached to the animation just started, read back from the view.
            views[index].getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(index + 1 < views.length){
                        scaleFromToRealLocationOneByOne(mediaControl, views, index + 1);
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
    }

    public static void translateFromToRealLocationOneByOne(final MediaControl mediaControl, final View[] views, final int index) {

        // The view slides in from 200 scaled pixels to the left of its laid-out place.
        views[index].startAnimation(AnimationView.getTranslateAnimation(
                -200 * DisplayConfiguration.scaleX, 0f,
                0f, 0f, DURATION_FOR_PAZZLE));

        views[index].setVisibility(View.VISIBLE);

        mediaControl.playSoundWithStopBefore(R.raw.show_card);

        views[index].getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Translation covers indices below views.length/2. For example, with 6 views,
                // indices 0 to 2 slide in and index 3 starts the scale chain for indices 3 to 5.
                if(index + 1 < views.length/2){
                    translateFromToRealLocationOneByOne(mediaControl, views, index + 1);
                }else{
                    scaleFromToRealLocationOneByOne(mediaControl, views, index + 1);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /********
     * Translation animation
     */
    public static Animation getTranslateAnimation(float fromX, float toX, float fromY, float toY, int duration){

        Animation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);

        return animation;
    }

    /********
     * Scaling from one size to another for animation
     */
    public static Animation getScaleAnimation(float fromX,float toX,float fromY,float toY, int duration){

        int pivotXY = 50;

        // With this constructor the pivot is in absolute pixels, so scaling happens about the
        // point 50,50 from the view's top-left corner, not about its centre.
        Animation animation =  new ScaleAnimation(fromX,toX,fromY,toY,pivotXY,pivotXY);
        animation.setDuration(duration);

        return animation;
    }


    /**
     * MediaPlayer.create returns a player that is already prepared, so start() can follow
     * directly. mPlayer holds only the most recent player; the one before it is released.
     */
    public static void playVoice(Context context,int voice){

        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(context, voice);
        mPlayer.start();
    }

}
