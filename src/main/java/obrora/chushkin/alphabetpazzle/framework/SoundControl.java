/*
 * Wraps a SoundPool built in the constructor with the given stream limit on the music stream.
 * Sounds are loaded from assets or raw resources, and the returned sound id is what playSound
 * needs. onDestroy releases the pool. A later playSound rebuilds it, but autoPause and autoResume
 * require the pool to still exist.
 */
package obrora.chushkin.alphabetpazzle.framework;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.io.IOException;

public class SoundControl  {

    private SoundPool mSoundPool;
    private Context context;
    private int _maxStreams;

    public SoundControl(Context context, int maxStreams){
        this.context = context;
        _maxStreams = maxStreams;
        onCreate(maxStreams);
    }

    private void onCreate(int _maxStreams){
        createOldSoundPool(_maxStreams);
    }

    @SuppressWarnings("deprecation")
    private void createOldSoundPool(int _maxStreams){
        mSoundPool = new SoundPool(_maxStreams, AudioManager.STREAM_MUSIC, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    /**
     * Returns the stream id from SoundPool.play. It returns -1 when sound is not positive, or when
     * the pool was null and had to be rebuilt before the retry.
     */
    public int playSound(int sound){

        if (sound > 0 && mSoundPool != null) {
            return mSoundPool.play(sound, 1, 1, 0, 0, 1);
        } else if(sound > 0) {
            onCreate(_maxStreams);
            playSound(sound);
        }
        return -1;
    }

    /**
     * Returns -1 if the asset cannot be opened. The descriptor is closed after the load call, and
     * a failure to close is only logged.
     */
    public int loadSound(String name) {

        AssetFileDescriptor afd  = null;

        try {
            afd = context.getAssets().openFd(name);
        }
        catch (IOException e) {
            e.printStackTrace();
            return -1;
        }

        int soundId = mSoundPool.load(afd, 1);
        try {
            afd.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    public int loadSound(int id){
        return mSoundPool.load(context, id, 1);
    }
    /**
     * Nulling the pool lets playSound detect the release and build a new one.
     */
    public void onDestroy() {

        if (mSoundPool != null) {
            mSoundPool.release();
        }
        mSoundPool= null;
    }

    public void autoPause() {
        mSoundPool.autoPause();
    }

    public void autoResume() {
        mSoundPool.autoResume();
    }
}
