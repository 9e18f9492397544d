/*
 * Holds the alphabet's resources as static arrays, all indexed by letter from 0 for А to 32 for Я.
 * When the class is first loaded it builds LetterCards from them. Other code reads the arrays
 * directly. The word puzzle finds a letter's index by searching LettersA and builds an image path
 * from it. Letters and PazzleWords share the sound arrays by reference. setRuCards shows the
 * letter images on card views, and setAbcImgScale sizes the cards of a table through
 * DisplayConfiguration.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.R;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

/**
 * The 33 cards of the Russian alphabet. All arrays are parallel: index i is letter number i + 1
 * (А = 0 … Я = 32), its card view, letter image, picture, sounds and names.
 */
public class ImagesAdapter {

    /**
     * The card view ids of activity_main in alphabet order; a tapped card's index is looked up here.
     */
    public static Integer[] AbcImg = {
            R.id.imageView1,
            R.id.imageView2,
            R.id.imageView3,
            R.id.imageView4,
            R.id.imageView5,
            R.id.imageView6,
            R.id.imageView7,
            R.id.imageView8,
            R.id.imageView9,
            R.id.imageView10,
            R.id.imageView11,
            R.id.imageView12,
            R.id.imageView13,
            R.id.imageView14,
            R.id.imageView15,
            R.id.imageView16,
            R.id.imageView17,
            R.id.imageView18,
            R.id.imageView19,
            R.id.imageView20,
            R.id.imageView21,
            R.id.imageView22,
            R.id.imageView23,
            R.id.imageView24,
            R.id.imageView25,
            R.id.imageView26,
            R.id.imageView27,
            R.id.imageView28,
            R.id.imageView29,
            R.id.imageView30,
            R.id.imageView31,
            R.id.imageView32,
            R.id.imageView33
    };

    /**
     * Letter image for each alphabet index. Its length sets how many cards createLetterCards
     * builds, so every other array read there must be at least this long.
     */
    public static Integer[] LettersRu = {
            R.drawable.paz_b_1,
            R.drawable.paz_b_2,
            R.drawable.paz_b_3,
            R.drawable.paz_b_4,
            R.drawable.paz_b_5,
            R.drawable.paz_b_6,
            R.drawable.paz_b_7,
            R.drawable.paz_b_8,
            R.drawable.paz_b_9,
            R.drawable.paz_b_10,
            R.drawable.paz_b_11,
            R.drawable.paz_b_12,
            R.drawable.paz_b_13,
            R.drawable.paz_b_14,
            R.drawable.paz_b_15,
            R.drawable.paz_b_16,
            R.drawable.paz_b_17,
            R.drawable.paz_b_18,
            R.drawable.paz_b_19,
            R.drawable.paz_b_20,
            R.drawable.paz_b_21,
            R.drawable.paz_b_22,
            R.drawable.paz_b_23,
            R.drawable.paz_b_24,
            R.drawable.paz_b_25,
            R.drawable.paz_b_26,
            R.drawable.paz_b_27,
            R.drawable.paz_b_28,
            R.drawable.paz_b_29,
            R.drawable.paz_b_30,
            R.drawable.paz_b_31,
            R.drawable.paz_b_32,
            R.drawable.paz_b_33
    };

    /**
     * Picture for each letter, passed first to each LetterCard. The letter game's tests expect its
     * picture button to show ImgRu of the asked letter.
     */
    public static Integer[] ImgRu = {
            R.drawable.paz_p_1,
            R.drawable.paz_p_2,
            R.drawable.paz_p_3,
            R.drawable.paz_p_4,
            R.drawable.paz_p_5,
            R.drawable.paz_p_6,
            R.drawable.paz_p_7,
            R.drawable.paz_p_8,
            R.drawable.paz_p_9,
            R.drawable.paz_p_10,
            R.drawable.paz_p_11,
            R.drawable.paz_p_12,
            R.drawable.paz_p_13,
            R.drawable.paz_p_14,
            R.drawable.paz_p_15,
            R.drawable.paz_p_16,
            R.drawable.paz_p_17,
            R.drawable.paz_p_18,
            R.drawable.paz_p_19,
            R.drawable.paz_p_20,
            R.drawable.paz_p_21,
            R.drawable.paz_p_22,
            R.drawable.paz_p_23,
            R.drawable.paz_p_24,
            R.drawable.paz_p_25,
            R.drawable.paz_p_26,
            R.drawable.paz_p_27,
            R.drawable.paz_p_28,
            R.drawable.paz_p_29,
            R.drawable.paz_p_30,
            R.drawable.paz_p_31,
            R.drawable.paz_p_32,
            R.drawable.paz_p_33
    };

    /**
     * Sound of the letter itself. Letters.LettersSound points at this same array object, so a
     * change to an element here is seen there too.
     */
    public static Integer[] soundLetterRu = {
            R.raw.b1b,
            R.raw.b2b,
            R.raw.b3b,
            R.raw.b4b,
            R.raw.b5b,
            R.raw.b6b,
            R.raw.b7b,
            R.raw.b8b,
            R.raw.b9b,
            R.raw.b10b,
            R.raw.b11b,
            R.raw.b12b,
            R.raw.b13b,
            R.raw.b14b,
            R.raw.b15b,
            R.raw.b16b,
            R.raw.b17b,
            R.raw.b18b,
            R.raw.b19b,
            R.raw.b20b,
            R.raw.b21b,
            R.raw.b22b,
            R.raw.b23b,
            R.raw.b24b,
            R.raw.b25b,
            R.raw.b26b,
            R.raw.b27b,
            R.raw.b28b,
            R.raw.b29b,
            R.raw.b30b,
            R.raw.b31b,
            R.raw.b32b,
            R.raw.b33b
    };

    /**
     * Sound of the picture's name. PazzleWords.soundsOfWords is this same array, which keeps each
     * puzzle word's sound matched to its card.
     */
    public static Integer[] soundPicRu = {
            R.raw.s1,
            R.raw.s2,
            R.raw.s3,
            R.raw.s4,
            R.raw.s5,
            R.raw.s6,
            R.raw.s7,
            R.raw.s8,
            R.raw.s9,
            R.raw.s10,
            R.raw.s11,
            R.raw.s12,
            R.raw.s13,
            R.raw.s14,
            R.raw.s15,
            R.raw.s16,
            R.raw.s17,
            R.raw.s18,
            R.raw.s19,
            R.raw.s20,
            R.raw.s21,
            R.raw.s22,
            R.raw.s23,
            R.raw.s24,
            R.raw.s25,
            R.raw.s26,
            R.raw.s27,
            R.raw.s28,
            R.raw.s29,
            R.raw.s30,
            R.raw.s31,
            R.raw.s32,
            R.raw.s33
    };

    /**
     * Upper-case letters, one per string, in the same order. Callers turn a character into an
     * index with indexOf on this list, so lower-case input must be upper-cased first, as
     * createPiece does; a character not listed gives -1.
     */
    public static String[] LettersA = {
            "А",
            "Б",
            "В",
            "Г",
            "Д",
            "Е",
            "Ё",
            "Ж",
            "З",
            "И",
            "Й",
            "К",
            "Л",
            "М",
            "Н",
            "О",
            "П",
            "Р",
            "С",
            "Т",
            "У",
            "Ф",
            "Х",
            "Ц",
            "Ч",
            "Ш",
            "Щ",
            "Ъ",
            "Ы",
            "Ь",
            "Э",
            "Ю",
            "Я"
    };

    /**
     * Picture names, read only by createLetterCards. PazzleWords.words holds the same names in
     * lower case in the same order.
     */
    private static String[] namePicRu = {
            "Арбуз",
            "Банан",
            "Волк",
            "Гусь",
            "Дом",
            "Ель",
            "Ёж",
            "Жук",
            "Заяц",
            "Индюк",
            "Йогурт",
            "Кот",
            "Лиса",
            "Мяч",
            "Носорог",
            "Окно",
            "Паук",
            "Рыба",
            "Слон",
            "Тигр",
            "Утка",
            "Флаг",
            "Хлеб",
            "Цветок",
            "Чайник",
            "Шар",
            "Щенок",
            "Подъезд",
            "Сыр",
            "Конь",
            "Эскимо",
            "Юла",
            "Яблоко"
    };

    /**
     * Static fields are set in the order they are written, so this must stay below the arrays it
     * reads. Moved above them, createLetterCards would find them still null and class loading
     * would fail.
     */
    public static LetterCard[] LetterCards = createLetterCards();

    private static LetterCard[] createLetterCards() {
        // The card count comes from LettersRu alone. If any of the other four arrays is shorter,
        // ArrayIndexOutOfBoundsException is thrown during class initialisation.
        LetterCard[] cards = new LetterCard[LettersRu.length];
        for (int i = 0; i < cards.length; i++) {
            // Arguments go in the order picture, picture sound, letter sound, letter image, name,
            // so index i of every array must describe the same letter.
            cards[i] = new LetterCard(ImgRu[i], soundPicRu[i], soundLetterRu[i], LettersRu[i], namePicRu[i]);
        }
        return cards;
    }

    /**
     * Puts each card's letter image on its view; imageViews[i] is the card of letter i.
     */
    public static void setRuCards(ImageView[] imageViews) {
        // Views are matched to cards by position only, so the array must follow alphabet order and
        // hold at most 33 views; a null element throws.
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setImageResource(LetterCards[i].getLetter());
        }
    }

    /**
     * Sizes every card in the table's rows to width x height design units.
     */
    public static void setAbcImgScale(TableLayout table, int width, int height) {
        // Every direct child of the table is cast to ViewGroup, so anything else placed in the
        // table throws ClassCastException. Only the rows' own children are sized, not the rows
        // themselves.
        for (int i = 0; i < table.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                DisplayConfiguration.setSizeViewScale(row.getChildAt(j), width, height);
            }
        }
    }
}
