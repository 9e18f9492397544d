/*
 * Holds one puzzle piece: its image view, its natural size, and two positions, one on the board
 * and one on the puzzle. The positions are multiplied by the DisplayConfiguration scale when the
 * piece is built, so that class must be set up first. A translate animation covering the gap
 * between the two positions is prepared at construction.
 */
package obrora.chushkin.alphabetpazzle.u430nimalspuzzle;

import android.view.animation.Animation;
import android.widget.ImageView;

public class Piece {
    /**
     * All four positions are stored in screen pixels after scaling, not in design coordinates.
     */
    double positionOnBoardX;
    double positionOnBoardY;
    double positionOnPazzleX;
    double positionOnPazzleY;
    private ImageView imageView;
    /**
     * Width and height are stored unscaled, and setSizePieceScale applies the scale when the view
     * is sized.
     */
    private int width;

    public Animation animation ;
    /**
     * Only pieces with isMovable set respond to dragging, and MovePiece clears it when the piece
     * is placed.
     */
    public boolean isMovable = false;
    private int height;
    /**
     * Copied from the view at construction. A view with no assigned ID gives View.NO_ID.
     */
    int id;


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getPositionOnBoardX() {
        return positionOnBoardX;
    }
    public double getPositionOnBoardY() {
        return positionOnBoardY;
    }
    public double getPositionOnPazzleX() {
        return positionOnPazzleX;
    }
    public double getPositionOnPazzleY() {
        return positionOnPazzleY;
    }

    public int getId() {
        return id;
    }

    public Piece(ImageView imageView, double onBoardX, double onBoardY, double onPazzleX, double onPazzleY, int width, int height) {
        this.positionOnBoardX = onBoardX  * DisplayConfiguration.scaleX ;
        this.positionOnBoardY = onBoardY * DisplayConfiguration.scaleY ;
        this.positionOnPazzleX = onPazzleX* DisplayConfiguration.scaleX ;
        this.positionOnPazzleY = onPazzleY* DisplayConfiguration.scaleY ;
        this.imageView = imageView;
        this.width = width;
        this.height = height;
        this.id  = imageView.getId();
        // The animation starts offset by puzzle minus board and ends at zero offset over 750 ms.
        // With scale 1.6, board x 100 and puzzle x 300 become 160 and 480, so it starts 320 px to
        // the right.
        animation = AnimationPazzle.getTranslateAnimation((float) (positionOnPazzleX - positionOnBoardX), 0, (float) (positionOnPazzleY - positionOnBoardY), 0, 750);
    }
    public ImageView getImageView() { return imageView;  }

}
