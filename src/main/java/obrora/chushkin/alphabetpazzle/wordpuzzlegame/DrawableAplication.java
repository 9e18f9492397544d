package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Random;

/**
 * Cuts a word into letter pieces. Sizes are in 480x800 design units; the pieces get pixel
 * positions. Each piece's view id is its index in the word.
 */
public class DrawableAplication {

    /**
     * The word's picture is 400 units high at y 50; the slots go in a row under it.
     */
    private static final int SLOTS_Y = 50 + 400 + 10;
    private static final int PIECE_SIZE = 67;
    /**
     * Height kept free for the banner at the bottom.
     */
    private static final int BANNER_HEIGHT = 65;

    private Context context;
    private BackgroundDrawable backgroundDrawable = new BackgroundDrawable();
    private Random random = new Random();

    public DrawableAplication(Context context) {
        this.context = context;
    }

    /**
     * The slots, side by side and centred under the picture.
     */
    public Piece[] createTransparentWordToPieces(String folder, String word) {
        Piece[] pieces = new Piece[word.length()];
        int left = (DisplayConfiguration.xWidth - word.length() * PIECE_SIZE) / 2;
        for (int i = 0; i < pieces.length; i++) {
            pieces[i] = createPiece(folder, word, i, left + i * PIECE_SIZE, SLOTS_Y);
        }
        return pieces;
    }

    /**
     * The movable letters, scattered between the slots and the banner.
     */
    public Piece[] createWordToPieces(String folder, String word) {
        Piece[] pieces = new Piece[word.length()];
        int top = SLOTS_Y + PIECE_SIZE + 20;
        int bottom = DisplayConfiguration.xHeight - BANNER_HEIGHT - PIECE_SIZE;
        for (int i = 0; i < pieces.length; i++) {
            pieces[i] = createPiece(folder, word, i, random.nextInt(DisplayConfiguration.xWidth - PIECE_SIZE),
                    top + random.nextInt(bottom - top));
        }
        return pieces;
    }

    /**
     * The image of letter number n is folder/n.png (А is 1.png).
     */
    private Piece createPiece(String folder, String word, int index, int x, int y) {
        int letter = Arrays.asList(ImagesAdapter.LettersA).indexOf(word.substring(index, index + 1).toUpperCase());
        ImageView imageView = new ImageView(context);
        imageView.setId(index);
        backgroundDrawable.setBg(context, imageView, folder + "/" + (letter + 1) + ".png");
        return new Piece(imageView, (int) (x * DisplayConfiguration.scaleX), (int) (y * DisplayConfiguration.scaleY), letter);
    }
}
