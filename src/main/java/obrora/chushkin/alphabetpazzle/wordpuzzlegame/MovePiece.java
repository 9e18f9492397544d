package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;

import android.view.MotionEvent;

public class MovePiece {

    /**
     * True when the dragged letter's corner (the touch point less the offsets inside the letter)
     * is within DisplayConfiguration.borderForCheckPosition of the slot on both axes; the slot is
     * then done.
     */
    public static boolean checkPosition(Piece slot, MotionEvent event, int offsetX, int offsetY) {
        int x = (int) event.getX() - offsetX;
        int y = (int) event.getY() - offsetY;
        int border = DisplayConfiguration.borderForCheckPosition;
        if (Math.abs(slot.getPositionX() - x) < border && Math.abs(slot.getPositionY() - y) < border) {
            slot.setDone(true);
            return true;
        }
        return false;
    }
}
