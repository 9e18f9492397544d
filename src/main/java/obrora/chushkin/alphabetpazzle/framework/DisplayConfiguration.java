/*
 * Scales and places Android views for any screen against a 480x800 portrait reference layout.
 * setDisplayMetrics, which the Context constructor runs, stores the portrait screen size and the
 * scale factors in static fields. Every static helper then reads those fields, so until that
 * method runs they see 480x800 and a scale of 1.0. The helpers set layout-param sizes and margins,
 * either raw or scaled. They also drag a view under a touch point while keeping it on screen and
 * above a bottom gap, rotate an image's bitmap, and size and place puzzle pieces.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.Piece;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Its class for setting size in according of resolution.
 *
 *
 */
public class DisplayConfiguration {

    /**
     * 20 reference pixels scaled by scaleX; stays 0 until setDisplayMetrics runs.
     */
    public static int borderForCheckPosition;
    /**
     * Ratios of the real portrait size to the 480x800 reference; on a 1080x1920 screen scaleX is
     * 2.25 and scaleY is 2.4.
     */
    public static float scaleX = 1.0F;
    public static float scaleY = 1.0F;
    /**
     * Current screen size in portrait form: after setDisplayMetrics with a positive width, width
     * holds the shorter side.
     */
    public static int width = 480;
    public static int height = 800;
    /**
     * Reference layout size that the unscaled coordinates given to the Scale helpers are written
     * for.
     */
    public static int xWidth = 480;
    public static int xHeight = 800;
    /**
     * Height kept free at the bottom of the screen by move, in real pixels once scaled.
     */
    private static int bannerDontCover = 65;
    /**
     * Unscaled gap kept apart so that repeated setDisplayMetrics calls scale from 65 each time
     * instead of compounding.
     */
    private static int _bannerDontCover = 65;

    public DisplayConfiguration() {

    }

    public DisplayConfiguration(Context context) {
        setDisplayMetrics(context);
    }

    /**
     * Swaps the metrics in landscape so the stored size is portrait; a zero or negative width
     * keeps the previous size, but the scales and derived values are still recomputed from it.
     */
    public void setDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics.widthPixels > 0) {
            if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                width = displayMetrics.heightPixels;
                height = displayMetrics.widthPixels;
            } else {
                width = displayMetrics.widthPixels;
                height = displayMetrics.heightPixels;
            }
        }
        Log.d("SiZE", width+"x"+height);
        scaleX = (float) width / (float) xWidth;
        scaleY = (float) height / (float) xHeight;
        Log.d("scale", scaleX+"x"+scaleY);
        // Example at scaleX 2.25: (int)(20 * 2.25) = 45 and (int)(65 * 2.25) = 146, because the
        // cast truncates 146.25.
        borderForCheckPosition = (int) (20 * scaleX);
        bannerDontCover = (int) (_bannerDontCover * scaleX);
    }

    public static void setSizeView(View view, int size) {
        view.getLayoutParams().height = size;
        view.getLayoutParams().width = size;
    }

    public static void setSizeView(View view, int width, int height) {
        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;
    }

    /**
     * Both sides use scaleX, so the reference aspect ratio is kept: 100x50 at scaleX 2.25 becomes
     * 225x112.
     */
    public static void setSizeViewScale(View view, int width, int height) {
        view.getLayoutParams().height = (int) (height * scaleX);
        view.getLayoutParams().width = (int) (width * scaleX);
    }

    public static void setPosition(View view, int x, int y, int right, int bottom) {
        // The view's layout params must be margin params, because the cast throws
        // ClassCastException otherwise; setLayoutParams then requests a new layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(x, y, right, bottom);
        view.setLayoutParams(params);
    }

    public static void setPositionScale(View view, int x, int y, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins((int)(x * scaleX), (int)(y * scaleX), 0, 0);
        view.setLayoutParams(params);
    }

    public static void setPositionScaleXY(View view, int x, int y) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins((int)(x * scaleX), (int)(y * scaleX), 0, 0);
        view.setLayoutParams(params);
    }

    public static void setPositionScaleXNotY(View view, int x, int y) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Unlike the other position helpers, this one scales the top margin by scaleY.
        params.setMargins((int)(x * scaleX), (int)(y * scaleY), 0, 0);
        view.setLayoutParams(params);
    }

    /**
     * offsetX and offsetY are subtracted from the touch point to get the top-left corner. x is held
     * between 0 and width minus the view width. y is held between 0 and a limit above the bottom
     * banner gap.
     */
    public static void move(View view, MotionEvent event, int offsetX, int offsetY) {
        int x = 0;
        int y = 0;
        int right = 0;
        int bottom = 0;
        /* if the view still fits horizontally on the screen*/
        if (event.getX() + view.getWidth() - offsetX < width) {
            // Left clamp: a touch at 20 with offsetX 30 would give -10, so x stays 0; a touch at
            // 200 gives 170.
            x = 0;
            /* if the view does not go past the left edge*/
            if (event.getX() - offsetX > 0) {
                x = (int) event.getX() - offsetX;
            }
        } else {
            // Touch too far right: the view is pinned flush with the right edge and offsetX is
            // ignored; with width 480 and a 100-pixel view, x becomes 380.
            x = width - view.getWidth();
        }

        // The vertical limit leaves out the bannerDontCover gap, so at the defaults the view's
        // bottom edge stops at 800 - 65 = 735.
        if (event.getY() + view.getHeight() - offsetY < height - bannerDontCover) {
            y = 0;
        /* if the view does not go past the top edge*/
            if (event.getY() - offsetY > 0) {
                y = (int) event.getY() - offsetY;
            }
        } else {
            // Pinned the same way: y is 735 minus the view height at the defaults.
            y = height - bannerDontCover - view.getHeight();
        }

        // Right and bottom margins become the full screen size once the raw touch point plus the
        // view size reaches the edge; these checks ignore the offsets and the banner gap.
        if ((int) event.getX() + view.getWidth() + 1 < width) {
            right = 0;
        } else {
            right = width;
        }
        if ((int) event.getY() + view.getHeight() + 1 < height) {
            bottom = 0;
        } else {
            bottom = height;
        }
        // Margins are applied unscaled, since event coordinates are already real pixels.
        setPosition(view, x, y, right, bottom);
    }

    /**
     * Replaces the bitmap with a rotated, filtered copy of the current one, so successive calls
     * add up: two calls with 90 give 180. The drawable must be a BitmapDrawable or the cast
     * throws, and other angles enlarge the bitmap to the rotated bounding box.
     */
    public static void rotate(ImageView imageView, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap sourse = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        imageView.setImageBitmap(Bitmap.createBitmap(sourse, 0, 0, sourse.getWidth(), sourse.getHeight(), matrix, true));
    }

    /**
     * Unlike setSizeViewScale, height is scaled by scaleY and width by scaleX, so the piece
     * follows the screen's proportions.
     */
    public static void setSizePieceScale(Piece piece) {
        piece.getImageView().getLayoutParams().height = (int) (scaleY * piece.getHeight());
        piece.getImageView().getLayoutParams().width = (int) (scaleX * piece.getWidth());
    }

    /**
     * Takes the piece's puzzle or board coordinates according to isOnPazzle, truncated to int and
     * applied without scaling.
     */
    public static void setPosition(Piece piece, boolean isOnPazzle) {
        if (isOnPazzle) {
            DisplayConfiguration.setPosition(piece.getImageView(), (int) piece.getPositionOnPazzleX(),
                    (int) piece.getPositionOnPazzleY(), 0, 0);
        } else {
            DisplayConfiguration.setPosition(piece.getImageView(), (int) piece.getPositionOnBoardX(),
                    (int) piece.getPositionOnBoardY(), 0, 0);
        }
    }

}
