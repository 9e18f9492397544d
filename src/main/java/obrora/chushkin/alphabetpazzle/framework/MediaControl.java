package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.R;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;

/**
 * Class for managing sound on the page.
 *
 *
 */
public class MediaControl {
    private MediaPlayer mPlayer;
    /**
     * The background player and both flags are static. One looping player serves every
     * MediaControl instance and is created only once.
     */
    private static MediaPlayer mPlayerBG;
    String[] files = new String[]{"sounds/elements_break.mp3", "sounds/boom.mp3", "sounds/aplause.mp3"};
    private Context context;
    private static boolean isPlayedBG = true;
    private static boolean isPlayedAnimation = true;

    public static boolean isPlayedBG() {
        return isPlayedBG;
    }

    public static void setPlayedBG(boolean playedBG) {
        isPlayedBG = playedBG;
    }

    public static boolean isPlayedAnimation() {
        return isPlayedAnimation;
    }

    public static void setPlayedAnimation(boolean playedAnimation) {
        isPlayedAnimation = playedAnimation;
    }

    public MediaControl(Context context) {
        this.context = context;
        startBackgroundMedia();
    }
    /**
     * the function turns on the sound with the resources id.
     *
     * @param soundId - integer that contains the id.
     * @return the play sound player object.
     */
    public MediaPlayer playSound(int soundId) {
        // The previous effect player is released first, so only one effect plays at a time.
        close();
        mPlayer = MediaPlayer.create(context, soundId);
        mPlayer.start();
        return mPlayer;
    }

    /**
     * the function turns on the sound with the resources id.
     * stop sound before
     *
     * @param soundId - integer that contains the id.
     * @return the play sound player object.
     */
    public MediaPlayer playSoundWithStopBefore(int soundId) {
        close();
        mPlayer = MediaPlayer.create(context, soundId);
        mPlayer.start();
        return mPlayer;
    }

    /**
     * the function turns on the sounds with the resources Array.
     *
     * @param sounds - ArrayList that contains the id sounds.
     */
    public void playSoundsList(final ArrayList<Integer> sounds){
        // Consumes the list: each step removes the head, and the completion listener plays the
        // rest. Playback stops at an empty list or a null entry, and the caller's list ends up
        // changed.
        if(!(sounds.size() == 0 || sounds.get(0) == null)) {
            playSoundWithStopBefore(sounds.get(0));
            sounds.remove(0);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playSoundsList(sounds);
                }
            });
        }
    }

    /**
     * Needs mPlayerBG to exist. The constructor creates it before first use.
     */
    public void startBacgroundMusic() {
        if(isPlayedBG) {
            mPlayerBG.start();
        } else{
            mPlayerBG.pause();
        }
    }

    public void pauseBacgroundMedia(){
        if (mPlayerBG != null) {
            mPlayerBG.pause();
        }
    }

    private void startBackgroundMedia() {
        if (mPlayerBG == null) {
            mPlayerBG = MediaPlayer.create(context, R.raw.bg_sound);

            // Background music is kept quiet and loops until paused.
            mPlayerBG.setVolume(0.1F, 0.1F);
            mPlayerBG.setLooping(true);
        }
        startBacgroundMusic();
    }

    public void controlBackgrounMisic(boolean flag ){
        isPlayedBG = flag;
        startBacgroundMusic();
    }

    /**
     * Only stores the flag; this class never checks it.
     */
    public void controlPlayEffect(boolean flag ){
        isPlayedAnimation = flag;
    }

    public void pause() {
        pauseBacgroundMedia();
        if (mPlayer != null)
            mPlayer.pause();
    }

    /**
     * Reset and release free the native player. Setting the field to null makes pause and the next
     * close skip it.
     */
    public void close() {
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
