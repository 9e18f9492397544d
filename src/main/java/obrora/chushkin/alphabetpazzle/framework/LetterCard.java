/*
 * Holds the resource ids and picture name for one letter card, plus a flag for whether its letter
 * is shown.
 */
package obrora.chushkin.alphabetpazzle.framework;

/**
 * its class is a mapping for memory cards for their correct operation: obtaining an identifier from resources
 *
 */
public class LetterCard {
    /**
     * Starts false; it is the only state that can change after construction.
     */
    private boolean isShowLetter = false;
    private Integer img;
    private Integer soundLetter;
    private Integer soundPic;
    private Integer letter;
    private String namePic;


    /**
     * Argument order differs from field order, with soundPic before soundLetter, so swapped
     * arguments still compile but pair the wrong sounds.
     */
    public LetterCard(Integer img, Integer soundPic, Integer soundLetter, Integer letter, String namePic) {
        this.img = img;
        this.soundPic = soundPic;
        this.soundLetter = soundLetter;
        this.letter = letter;
        this.namePic = namePic;
    }

    public String getNamePic(){
        return namePic;
    }

    public Integer getLetter() {
        return letter;
    }

    public boolean isShowLetter() {
        return isShowLetter;
    }

    public void setShowLetter(boolean showLetter) {
        isShowLetter = showLetter;
    }

    public Integer getImg() {
        return img;
    }

    public Integer getSoundPic() {
        return soundPic;
    }

    public Integer getSoundLetter() {
        return soundLetter;
    }
}
