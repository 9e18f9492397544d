/*
 * Read-only holder for one letter card: four int values that GameGuess passes to setImageResource
 * or to MediaControl as image and sound resources, plus the text it appends to the title.
 */
package obrora.chushkin.alphabetpazzle.charsgame;

public class CardGuess {
    private int pic;
    private int sound;
    private int soundName;
    private int picName;
    private String name;

    public CardGuess(int pic, int sound, int soundName, int picName, String name) {
        this.pic = pic;
        this.sound = sound;
        this.soundName = soundName;
        this.picName = picName;
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public int getPicName() {
        return picName;
    }

    public int getSoundName() {
        return soundName;
    }

    public int getSound() {
        return sound;
    }
}
