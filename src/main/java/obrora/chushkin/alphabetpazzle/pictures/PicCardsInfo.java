/*
 * Holds the static drawables for the pictures game: the picture pool shared with the word puzzle
 * and the two card backgrounds, all set once when the class loads.
 */
package obrora.chushkin.alphabetpazzle.pictures;

import obrora.chushkin.alphabetpazzle.R;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.PazzleWords;

public class PicCardsInfo {
    public static Integer[] Pics;
    public static int TopCard, BottomCard;

    static {
        // Pics refers to the same array as PazzleWords.picturesOfWords, not a copy.
        Pics = PazzleWords.picturesOfWords;

        TopCard = R.drawable.pic_bg_question;
        BottomCard = R.drawable.pic_bg_qiestion_reopen;
    }
}
