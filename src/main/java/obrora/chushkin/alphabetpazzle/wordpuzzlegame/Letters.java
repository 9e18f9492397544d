package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;

public class Letters {
    /**
     * The sound of each letter, by alphabet index (А = 0 … Я = 32).
     */
    public static Integer[] LettersSound = ImagesAdapter.soundLetterRu;
}
