/*
 * Builds view animations with a fixed duration in milliseconds, taking start and end values in the
 * order from-X, to-X, from-Y, to-Y; Piece uses the translate variant for its placement animation.
 */
package obrora.chushkin.alphabetpazzle.u430nimalspuzzle;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationPazzle {
    public static Animation getTranslateAnimation(float X1, float X2, float Y1, float Y2, int duration){
        Animation animation = new TranslateAnimation(X1, X2, Y1, Y2);
        animation.setDuration(duration);
        return animation;
    }


    public static Animation getScaleAnimation(float X1, float X2, float Y1, float Y2, int duration){
        // The six-argument ScaleAnimation treats the pivot as absolute pixels, so scaling is
        // centred 50 px right and 50 px down from the view's top-left corner, not at its centre.
        Animation animation = new ScaleAnimation(X1, X2, Y1, Y2, 50, 50);
        Log.d("Animation", X1+"  " + X2+" "+Y1+" "+Y2);
        animation.setDuration(duration);
        return animation;
    }

}
