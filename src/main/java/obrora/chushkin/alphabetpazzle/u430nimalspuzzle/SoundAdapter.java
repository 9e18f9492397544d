/*
 * Wraps a SoundPool that loads effect files from the app assets once, at construction, and plays
 * them by the sample ID the pool returns. Loading goes through asset file descriptors, and a file
 * that cannot be opened records -1 rather than stopping the load. Stopping and resuming act on all
 * active streams at once through the pool's auto-pause and auto-resume.
 */
package obrora.chushkin.alphabetpazzle.u430nimalspuzzle;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SoundAdapter {

    private int sound;

    private SoundPool mSoundPool;
    /**
     * Holds the returned IDs in file order, with -1 for any file that could not be opened.
     */
    private List<Integer> soundList = new ArrayList<Integer>();


    AssetManager assets;
    public SoundAdapter(String[] files, Context context) {
        // At most 3 streams play at once. Later requests are limited by the pool's priority rules.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

        assets = context.getAssets();

        addSoundInPlayList(files);
    }
    private void addSoundInPlayList(String files[]){
        for (String path: files){
            soundList.add(loadSound(path));
        }
    }
    public void playSound(int soundId) {
        // IDs of 0 or less are skipped, which covers the -1 from a failed load.
        if (soundId > 0)
            mSoundPool.play(soundId, 1, 1, 1, 0,
                    1.0f);
        // Resumes streams paused by stopSound every time a sound is played, even when the ID was
        // skipped.
        mSoundPool.autoResume();
    }
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = assets.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("FILE: ", "Couldn't load file '" + fileName);
            return -1;
        }
        // SoundPool loads in the background, so playing the returned ID straight away may produce
        // no sound until decoding finishes.
        int soundId = mSoundPool.load(afd, 1);
        try {
            // The descriptor can be closed once load has been called. A failed close is only
            // printed.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
    public void stopSound() {
        mSoundPool.autoPause();
    }
}
