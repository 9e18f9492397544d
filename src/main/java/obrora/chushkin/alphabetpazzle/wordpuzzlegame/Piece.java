package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import android.widget.ImageView;

/**
 * One letter of the word puzzle: a movable letter or the slot it goes into. Positions are in
 * pixels; letter is the alphabet index (А = 0 … Я = 32).
 */
public class Piece {

    private ImageView image;
    private int positionX;
    private int positionY;
    private int letter;
    /**
     * Set on a slot once its letter is in it.
     */
    private boolean done = false;

    public Piece(ImageView image, int positionX, int positionY, int letter) {
        this.image = image;
        this.positionX = positionX;
        this.positionY = positionY;
        this.letter = letter;
    }

    public ImageView getImage() {
        return image;
    }

    public int getPositionX() {
        return positionX;
    }

    public int getPositionY() {
        return positionY;
    }

    public int getLetter() {
        return letter;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
