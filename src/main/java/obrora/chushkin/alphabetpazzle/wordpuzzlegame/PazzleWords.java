/*
 * Supplies the word puzzle's data by index: words[i], picturesOfWords[i] and soundsOfWords[i]
 * belong together, and i is also the alphabet index of the word's first letter card.
 */
package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import obrora.chushkin.alphabetpazzle.R;
import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;

/**
 * The words of the word puzzle with their pictures and sounds, parallel arrays. The words are the
 * alphabet cards' picture names, so each word's sound is its card's picture-name sound. The memory
 * game uses the pictures too.
 */
public class PazzleWords {

    /**
     * Lower-case words. createPiece upper-cases each character before finding it in
     * ImagesAdapter.LettersA, so every character here must be a letter of that list. Entry i is
     * ImagesAdapter's picture name i in lower case.
     */
    public static String[] words = {
            "арбуз",
            "банан",
            "волк",
            "гусь",
            "дом",
            "ель",
            "ёж",
            "жук",
            "заяц",
            "индюк",
            "йогурт",
            "кот",
            "лиса",
            "мяч",
            "носорог",
            "окно",
            "паук",
            "рыба",
            "слон",
            "тигр",
            "утка",
            "флаг",
            "хлеб",
            "цветок",
            "чайник",
            "шар",
            "щенок",
            "подъезд",
            "сыр",
            "конь",
            "эскимо",
            "юла",
            "яблоко"
    };

    /**
     * Picture ids, one per word, 33 entries to match the words.
     */
    public static Integer[] picturesOfWords = {
            R.drawable.pic1,
            R.drawable.pic2,
            R.drawable.pic3,
            R.drawable.pic4,
            R.drawable.pic5,
            R.drawable.pic6,
            R.drawable.pic7,
            R.drawable.pic8,
            R.drawable.pic9,
            R.drawable.pic10,
            R.drawable.pic11,
            R.drawable.pic12,
            R.drawable.pic13,
            R.drawable.pic14,
            R.drawable.pic15,
            R.drawable.pic16,
            R.drawable.pic17,
            R.drawable.pic18,
            R.drawable.pic19,
            R.drawable.pic20,
            R.drawable.pic21,
            R.drawable.pic22,
            R.drawable.pic23,
            R.drawable.pic24,
            R.drawable.pic25,
            R.drawable.pic26,
            R.drawable.pic27,
            R.drawable.pic28,
            R.drawable.pic29,
            R.drawable.pic30,
            R.drawable.pic31,
            R.drawable.pic32,
            R.drawable.pic33
    };

    /**
     * The same array object as ImagesAdapter.soundPicRu, not a copy. soundsOfWords[i] is therefore
     * the name sound of card i, and a change made through either field is seen by both.
     */
    public static Integer[] soundsOfWords = ImagesAdapter.soundPicRu;
}
