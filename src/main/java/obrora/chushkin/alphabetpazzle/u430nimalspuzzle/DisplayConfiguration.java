/*
 * Holds the screen size and the scale factor from an 800x480 design layout to the real display in
 * static fields, and sizes and places views through their margin layout params. An instance must
 * be created with a Context before Piece objects are built, because Piece reads scaleX and scaleY
 * in its constructor. Views laid out by these helpers must sit in a parent whose layout params are
 * MarginLayoutParams, otherwise the casts fail.
 */
package obrora.chushkin.alphabetpazzle.u430nimalspuzzle;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class DisplayConfiguration {
    /**
     * The defaults keep the design size, and the scale stays 1, until setDisplayMetrics runs.
     */
    public static int width = 800, height = 480;
    public static float scaleX = 1f;
    public static  float scaleY = 1f;
    /**
     * The design resolution that all unscaled coordinates and sizes refer to.
     */
    public static int xWidth = 800;
    public static int xHeight = 480;
    /**
     * Scaled from its current value on each setDisplayMetrics call, not from a fixed base.
     */
    private static int bannerDontCover = 65;



    public DisplayConfiguration(){}

    public DisplayConfiguration(Context context) {
        setDisplayMetrics(context);
    }


    /**
     * When widthPixels is 0 the previous width and height are kept, but the scale is still
     * recomputed from them.
     */
    public void setDisplayMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Always treat the display as landscape
        if (metrics.widthPixels > 0) {
            if (metrics.widthPixels < metrics.heightPixels) {
                width = metrics.heightPixels;
                height = metrics.widthPixels;
            }
            else {
                width = metrics.widthPixels;
                height = metrics.heightPixels;
            }
        }
        Log.d("SiZE", width + "x" + height);
        // Only the width drives the scale, and scaleY copies it to keep the aspect ratio. A
        // 1280x720 screen gives 1280/800 = 1.6 on both axes, so the 480 design height maps to 768,
        // which is taller than the screen.
        scaleX = (float) width / xWidth;
        scaleY = scaleX;
        bannerDontCover = (int)(bannerDontCover * scaleX);
    }


    /**
     * Writes the layout params in place without calling setLayoutParams, so the new size shows at
     * the view's next layout pass.
     */
    public static void setSizeView(View v, int xy){
        v.getLayoutParams().height = xy;
        v.getLayoutParams().width = xy;
    }

    public static void setSizeView(View v, int x, int y){
        v.getLayoutParams().height = y;
        v.getLayoutParams().width = x;
    }

    /**
     * Multiplies design-space sizes by the current scale and truncates them. With scale 1.6,
     * 100x50 becomes 160x80.
     */
    public static void setSizeViewScale(View v, int x, int y){
        v.getLayoutParams().height = (int)(y * scaleY);
        v.getLayoutParams().width = (int)(x * scaleX);
    }

    /**
     * Margins act as absolute placement only inside a parent that positions children by their
     * top-left margins.
     */
    public static void setPosition(View v, int left, int top, int right, int bottom){
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        marginParams.setMargins(left, top, right, bottom);
        v.setLayoutParams(marginParams);
    }

    /**
     * Each margin is scaled on its own axis and truncated toward zero, so 25 at scale 1.5 becomes
     * 37.
     */
    public static void setPositionScale(View v, int left, int top, int right, int bottom){
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        marginParams.setMargins((int)(left*scaleX), (int)(top*scaleY), (int)(right*scaleX), (int)(bottom*scaleY));
        v.setLayoutParams(marginParams);
    }

    public static void setSizePieceScale(Piece animal){
        animal.getImageView().getLayoutParams().height = (int) (animal.getHeight() * scaleY);
        animal.getImageView().getLayoutParams().width = (int) (animal.getWidth() * scaleX);
    }
    /**
     * Piece positions are already in screen pixels from the Piece constructor, so the unscaled
     * setPosition is used here.
     */
    public static void setPosition(Piece animal, boolean isPazzle){
        if (isPazzle){
            setPosition(animal.getImageView(), (int)animal.getPositionOnPazzleX(),
                    (int)animal.getPositionOnPazzleY(), 0, 0);

        }
        else{
            setPosition(animal.getImageView(), (int)animal.getPositionOnBoardX(),
                    (int)animal.getPositionOnBoardY(), 0, 0);
        }
    }

    // Moves the view to the touch point, keeping it inside the display
    public static void move(View v, MotionEvent event, int offsetX, int offsetY){
        // The left margin follows the touch less the grab offset, clamped between 0 and width
        // minus the view width.
        int left = event.getX() + v.getWidth() - offsetX < width ? (event.getX() - offsetX > 0 ? (int) event.getX() - offsetX : 0) : width - v.getWidth();
        // Vertical clamp with the same rule as the left margin. With height 480, view height 100,
        // touch y 450 and offset 10: 450 + 100 - 10 = 540 is not below 480, so top = 380.
        int top = event.getY() + v.getHeight() - offsetY < height ? (event.getY() - offsetY > 0 ? (int) event.getY() - offsetY : 0) : height - v.getHeight();
        // The right and bottom margins stay 0 unless the view would reach the display edge, then
        // they are set to the full width or height.
        int right      = (((int) event.getX() + v.getWidth() + 1) < width ? 0 : width );
        int bottom      = (((int) event.getY() + v.getHeight() + 1) < height ? 0 : height );
        setPosition(v, left, top, right, bottom);
    }
}
