/*
 * Plays raw audio resources on short-lived MediaPlayers that release themselves when playback
 * completes, either one clip or two in sequence.
 */
package obrora.chushkin.alphabetpazzle.framework;

import android.content.Context;
import android.media.MediaPlayer;

public class PlayMedia {

    /**
     * The second clip starts only from the first player's completion callback, after that player
     * is released. If creating or starting the first player throws, the exception is swallowed and
     * nothing plays.
     */
    public static void playSongWithoutReset(final Context context, int songOne , final int songTwo){
       try {
           final MediaPlayer mp = MediaPlayer.create(context, songOne);
           mp.start();
           mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mp) {
                   mp.release();
                   playMedia(context, songTwo);
               }
           });
       }catch (Exception e){

       }
    }

    /**
     * Each call creates its own player, and nothing here stops it before it finishes.
     */
    public static void playMedia(Context context, int song) {
        MediaPlayer mp = MediaPlayer.create(context, song);
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }
}
