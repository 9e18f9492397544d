/*
 * Places a piece or view by its margin layout params and tests whether a dragged piece has reached
 * its target. The check first turns the touch point into the piece's top-left corner using the
 * grab offset, then compares it with the scaled puzzle position stored in Piece.
 */
package obrora.chushkin.alphabetpazzle.u430nimalspuzzle;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MovePiece {


    /**
     * Works the same as the View overload, applied to the piece's image view.
     */
    public static void setPosition(Piece animal, int left, int top, int right, int bottom){
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) animal.getImageView().getLayoutParams();
        marginParams.setMargins(left, top, right, bottom);
        animal.getImageView().setLayoutParams(marginParams);
    }

    public static void setPosition(View view, int left, int top, int right, int bottom){
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginParams);
    }

    /**
     * Returns false, and clears isMovable, when the touch less the grab offset is within 20 px
     * (exclusive) of the target on both axes. For example, target 100 and touch 115 match.
     */
    public static boolean checkPosition(Piece animal, MotionEvent event, int offsetX, int offsetY) {
        // Subtracting the grab offset turns the finger position into the view's top-left corner,
        // which is how puzzle positions are stored.
        int x = (int)event.getX() - offsetX;
        int y = (int)event.getY() - offsetY;
        Log.d("checkPosition", "begin");
        if (animal.getPositionOnPazzleX() < x + 20 && animal.getPositionOnPazzleX() > x - 20 &&
                animal.getPositionOnPazzleY() < y + 20 && animal.getPositionOnPazzleY() > y - 20){
            // Clearing isMovable fixes the piece once it matches.
            animal.isMovable = false;
            Log.d("checkPosition", "false");
            return false;

        }

        Log.d("checkPosition", "true");
        // True means the piece is not yet within range, so dragging goes on.
        return true;
    }

}
