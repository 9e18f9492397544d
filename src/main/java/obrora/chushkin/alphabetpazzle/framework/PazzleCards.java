/*
 * Builds a shuffled set of letter-picture card pairs for a row of image views from four parallel
 * resource arrays. getCards copies the arrays into lists and draws a random index for each pair.
 * It takes the letter image, letter sound, picture and picture sound at that same index, then
 * removes that index from all four lists. Letter cards fill the first half of the views and stay
 * fixed. Their picture cards go to shuffled slots in the second half and are movable, and each
 * card's twinId names its partner's slot.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.R;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * its class is a mapping for memory cards for their correct operation: obtaining an identifier from resources
 *
 */
public class PazzleCards {
    /**
     * The four arrays are read by a shared index, so entry k of each must belong to the same
     * letter; each holds 30 entries, which caps a game at 30 pairs.
     */
    private static Integer[] soundPicRu = {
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
            R.raw.s31,
            R.raw.s32,
            R.raw.s33
    };

    private static Integer[] soundLetterRu = {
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
            R.raw.b31b,
            R.raw.b32b,
            R.raw.b33b
    };

    public static Integer[] pazzleLettersEn = {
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
            R.drawable.paz_b_31,
            R.drawable.paz_b_32,
            R.drawable.paz_b_33
    };

    public static Integer[] pazzlePicturesEn = {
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
            R.drawable.paz_p_31,
            R.drawable.paz_p_32,
            R.drawable.paz_p_33};


    /**
     * viewArray should have an even length. With an odd length n, positions get n - n/2 slots but
     * only n/2 are used, so one random slot in the second half stays null; for n = 5, slots 2, 3
     * and 4 are shuffled and one of them is left empty.
     */
    public static PazzleCard[] getCards(ImageView[] viewArray) {
        PazzleCard[] pazzles = new PazzleCard[viewArray.length];
        List<Integer> letters = new ArrayList<Integer>(Arrays.asList(pazzleLettersEn));
        List<Integer> pictures = new ArrayList<Integer>(Arrays.asList(pazzlePicturesEn));
        List<Integer> letterSound = new ArrayList<Integer>(Arrays.asList(soundLetterRu));
        List<Integer> picSound = new ArrayList<Integer>(Arrays.asList(soundPicRu));
        // Holds the second-half indices from the last down to length / 2; for 6 views that is 5,
        // 4, 3 before shuffling.
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = viewArray.length - 1; i >= viewArray.length / 2; i--) {
            positions.add(i);
        }
        Collections.shuffle(positions);
        Collections.shuffle(positions);

        // Example with 6 views and positions shuffled to 4, 3, 5: pass 0 puts a letter card in
        // slot 0 with twinId 4 and its picture in slot 4 with twinId 0, then slots 1 and 3, and 2
        // and 5, are paired the same way.
        for (int i = 0; i < viewArray.length / 2; i++) {
            // Draws only from the entries that remain, so no letter repeats within one call; after
            // 30 pairs the lists are empty.
            int index = Randoms.getRandomeFromRange(0, letters.size() - 1);
            int letterImg = letters.get(index);
            int letterSoundId = letterSound.get(index);
            int pictureImg = pictures.get(index);
            int pictureSoundId = picSound.get(index);
            // Each card's id equals its array slot, which is what lets twinId serve as an index.
            pazzles[i] = new PazzleCard(viewArray[i], letterImg, letterSoundId, false, i, positions.get(i));
            pazzles[positions.get(i)] = new PazzleCard(viewArray[positions.get(i)], pictureImg, pictureSoundId, true, positions.get(i), i);
            // index is a primitive int, so List.remove(int) removes by position; removing the same
            // position from all four lists keeps them aligned.
            letters.remove(index);
            pictures.remove(index);
            letterSound.remove(index);
            picSound.remove(index);
        }
        return pazzles;
    }
}
