/*
 * Controls background music and sound effects through two static on/off flags and one static
 * SoundAdapter that every instance shares. The first instance loads the three effect files into
 * the adapter, and later instances reuse it. The background player is built only by
 * startBackgroundMedia, and until it exists the methods that touch it return without doing
 * anything.
 */
package obrora.chushkin.alphabetpazzle.u430nimalspuzzle;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaPuzzle {

    private static MediaPlayer mPlayerBG;
    /**
     * The flags are static, so a setting made through one instance applies to all of them.
     */
    private static boolean isPlayedBG = true;
    private static boolean isPlayedAnimation = true;
    private Context context;
    private MediaPlayer mediaPlayer, mPlayer;
    private static SoundAdapter sound;
    /**
     * The file order fixes the load order of the samples into the shared SoundPool.
     */
    String[] files = {"sounds/elements_break.mp3", "sounds/krik.mp3", "sounds/aplause.mp3"};

    public static boolean isPlayedBG() {
        return isPlayedBG;
    }

    public static void setPlayedBG(boolean isPlayedBG) {
        MediaPuzzle.isPlayedBG = isPlayedBG;
    }

    public static boolean isPlayedAnimation() {
        return isPlayedAnimation;
    }

    public static void setPlayedAnimation(boolean isPlayedAnimation) {
        MediaPuzzle.isPlayedAnimation = isPlayedAnimation;
    }

    public MediaPuzzle(Context context){

        this.context = context;

        // Only the first construction builds the adapter. Later contexts are not used for loading
        // sounds.
        if (sound == null)
             sound = new SoundAdapter(files, context);
    }

    public void startBacgroundMusic(){
        if (mPlayerBG == null)
            return;
        if (isPlayedBG){
            mPlayerBG.start();
        }
        else{
            // When music is switched off the player is paused, not stopped, so switching it on
            // again resumes from the same place.
            mPlayerBG.pause();
        }
    }

    public void pauseBacgroundMedia(){
        if (mPlayerBG != null )
            mPlayerBG.pause();
    }


    private void startBackgroundMedia() {

        if (mPlayerBG==null) {
            mPlayerBG = new MediaPlayer();
            mPlayerBG.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Background music plays at one tenth volume on both channels and loops.
            mPlayerBG.setVolume(0.1f, 0.1f);
            mPlayerBG.setLooping(true);
        }
        startBacgroundMusic();
    }
    public void playEffect(){
        if (isPlayedAnimation){
            // The value 1 goes straight to SoundPool as a sample ID, not as an index into files.
            sound.playSound(1);
        }
        else
            sound.stopSound();
    }

    public void controlBackgrounMisic(boolean playBG){
        // The flag is saved before playback is updated, so the new setting takes effect at once.
        isPlayedBG = playBG;
        startBacgroundMusic();
    }

    public void controlPlayEffect(boolean isPlay){
        isPlayedAnimation = isPlay;
        playEffect();
    }

    public void pause(){
        pauseBacgroundMedia();
        if (mPlayer!= null)
            mPlayer.pause();
    }

    public void close(){
        if (mPlayer != null)
            mPlayer.release();
    }

    public void playBeep(int id){
        if (isPlayedAnimation) {
            // The id is used as a raw SoundPool sample ID. SoundAdapter ignores IDs of 0 or less.
            sound.playSound(id);
        }
    }
}
