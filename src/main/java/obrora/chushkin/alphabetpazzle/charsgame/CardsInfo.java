/*
 * Five parallel arrays indexed alike: GameGuess builds card i from element i of each array, so
 * every array must be at least as long as CardsPic.
 */
package obrora.chushkin.alphabetpazzle.charsgame;

import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;

public class CardsInfo {
    public static Integer[] CardsPic = ImagesAdapter.LettersRu;
    public static Integer[] CardsSound = ImagesAdapter.soundLetterRu;
    public static Integer[] CardsSoundName = ImagesAdapter.soundPicRu;
    public static Integer[] CardsPicName = ImagesAdapter.ImgRu;
    public static String[] CardsTextName = ImagesAdapter.LettersA;

}
