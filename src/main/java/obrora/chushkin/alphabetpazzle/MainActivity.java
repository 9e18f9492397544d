/*
 * Runs the alphabet screen: it starts the ads SDK and the screen scaling, lays out 33 card views
 * and the navigation buttons, and reacts to taps. clickLetter finds a card's index through
 * ImagesAdapter.AbcImg and toggles that card's flag in ImagesAdapter.LetterCards, alternating
 * between its letter and its picture, each with its own sound, through one shared MediaPlayer.
 * Each navigation handler sets runIntent so that onPause leaves the background music playing while
 * another screen opens, and onResume clears it. ParseTask fetches a small JSON config in the
 * background and logs two of its fields.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    private MediaPlayer mPlayer;
    private Animation scale;
    private Animation animForCard;
    String LOG_TAG = "JSON_LOG";
    private ImageView image;
    private View view;
    /**
     * True only between a navigation click and the next onResume.
     */
    private boolean runIntent = false;
    private MediaControl mediaControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this);

        // An empty player gives the first release() in clickLetter or tiger an object to act on.
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Constructed before any scaling call below; the instance itself is not kept.
        new DisplayConfiguration(this);
        mediaControl = new MediaControl(this);
        // Picks the on or off icon from the current static music flag.
        setupControlMedia(findViewById(R.id.main_bg_sound_control));

        setRuCards();
        ImagesAdapter.setAbcImgScale(findViewById(R.id.abcR), 110, 68);
        DisplayConfiguration.setSizeViewScale(findViewById(R.id.imageView33), 110, 68);
        DisplayConfiguration.setPositionScale(findViewById(R.id.abcR), 10, 95, 0, -10);

        DisplayConfiguration.setSizeViewScale(findViewById(R.id.button_abc), 124, 68);
        DisplayConfiguration.setSizeViewScale(findViewById(R.id.button_colors), 124, 68);
        DisplayConfiguration.setSizeViewScale(findViewById(R.id.button_numbers), 124, 68);
        DisplayConfiguration.setSizeViewScale(findViewById(R.id.button_pazzle), 124, 68);
        DisplayConfiguration.setSizeViewScale(findViewById(R.id.logo), 418, 58);
        DisplayConfiguration.setSizeViewScale(findViewById(R.id.button_games), 68, 68);

        DisplayConfiguration.setPositionScaleXNotY(findViewById(R.id.button_abc), 45, 650);
        DisplayConfiguration.setPositionScaleXNotY(findViewById(R.id.button_colors), 312, 720);
        DisplayConfiguration.setPositionScaleXNotY(findViewById(R.id.button_numbers), 312, 650);
        DisplayConfiguration.setPositionScaleXNotY(findViewById(R.id.button_pazzle), 45, 720);
        DisplayConfiguration.setPositionScaleXNotY(findViewById(R.id.button_games), 206, 720);


        // scale enlarges the shown letter or picture, and animForCard shakes the tapped card.
        scale = AnimationUtils.loadAnimation(this, R.anim.scale_abc);
        animForCard = AnimationUtils.loadAnimation(this,R.anim.shake);
        image = findViewById(R.id.imgLetter);
        setRuCards();
    }

    public void clickLetter(View view){
        // Stops the shake on the previously tapped card, so only one card animates at a time.
        if(this.view != null){
           this.view.clearAnimation();
        }
        this.view = view;
        this.view.clearAnimation();
        // Releasing before the new create() means a fresh tap cuts off any sound still playing.
        mPlayer.release();
        this.view.startAnimation(animForCard);
        // An id not found in AbcImg maps to index 0, so such a tap acts on the first card.
        int cardIndex = getNumByIdR(view.getId());

        image.setVisibility(View.GONE);
        // Each card keeps its own flag. With the flag false, a tap shows the letter with its sound
        // and sets the flag; the next tap on that card finds it true, shows the picture with its
        // sound and clears it again.
        if (!ImagesAdapter.LetterCards[cardIndex].isShowLetter()){
            ImagesAdapter.LetterCards[cardIndex].setShowLetter(true);
            image.setVisibility(View.VISIBLE);
            image.setImageResource(ImagesAdapter.LetterCards[cardIndex].getLetter());
            image.startAnimation(scale);
            mPlayer = MediaPlayer.create(this, ImagesAdapter.LetterCards[cardIndex].getSoundLetter());
            mPlayer.start();
        }else {
            ImagesAdapter.LetterCards[cardIndex].setShowLetter(false);
            image.setVisibility(View.VISIBLE);
            image.setImageResource(ImagesAdapter.LetterCards[cardIndex].getImg());
            image.startAnimation(scale);
            mPlayer = MediaPlayer.create(this, ImagesAdapter.LetterCards[cardIndex].getSoundPic());
            mPlayer.start();
        }
        // The enlarged image disappears as soon as its sound finishes.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                image.setVisibility(View.GONE);
            }});

    }

    private int getNumByIdR(int viewId){

        // Linear search that returns the first position whose id matches.
        for (int i = 0; i < ImagesAdapter.AbcImg.length; i++) {
            if (ImagesAdapter.AbcImg[i] == viewId) return i;
        }
        return 0;
    }


    public void clickNext(View view){
        // Marks this as a switch within the app, so onPause keeps the background music playing.
        runIntent = true;
        startActivity(new Intent(this, Sliding.class));
    }

    public void clickNumbers(View view){
        runIntent = true;
        startActivity(new Intent(this, Numbers.class));
    }
    public void clickPazzle(View view){
        runIntent = true;
        startActivity(new Intent(this, PazzleActivity.class));
    }
    public void clickColors(View view){
        runIntent = true;
        startActivity(new Intent(this, Colors.class));
    }

    public void clickGames(View view){
        runIntent = true;
        startActivity(new Intent(this, GameMenuActivity.class));
    }



    private void setRuCards(){
        ImageView logo_ru = findViewById(R.id.logo);
        logo_ru.setImageResource(R.drawable.logo_ru);
        // 33 slots: the first 32 are filled in order from ImagesAdapter.AbcImg and the last is
        // imageView33, so AbcImg needs at least 32 entries.
        ImageView[] rImg = new ImageView[33];


        for (int i = 0; i < rImg.length - 1; i++) {
            rImg[i] = findViewById(ImagesAdapter.AbcImg[i]);
        }
        rImg[32] = findViewById(R.id.imageView33);

        ImagesAdapter.setRuCards(rImg);
    }
    /**
     * Handles the tap like clickLetter but plays one fixed sound and shows no enlarged image; the
     * image is hidden instead.
     */
    public void tiger(View view){

        if(this.view != null){
            this.view.clearAnimation();
        }
        this.view = view;
        this.view.clearAnimation();
        mPlayer.release();

        this.view.startAnimation(animForCard);
        mPlayer = MediaPlayer.create(this, R.raw.bear);
        mPlayer.start();
        image.setVisibility(View.GONE);
    }
    private void setupControlMedia(View mediaView){
        // The icon mirrors MediaControl's static flag, which choiceMediaBg flips.
        if(MediaControl.isPlayedBG()){
            mediaView.setBackgroundResource(R.drawable.mus_bg);
        }else {
            mediaView.setBackgroundResource(R.drawable.mus_bg_off);
        }
    }

    public void choiceMediaBg(View mediaView){

        // The flag is flipped first, so the icon update and the music call that follow both see
        // the new value.
        MediaControl.setPlayedBG(!MediaControl.isPlayedBG());

        setupControlMedia(mediaView);
        // Called for both flag values; what MediaControl does when the flag is off decides whether
        // the music stops.
        mediaControl.startBacgroundMusic();
    }


    @Override
    public void onPause() {
        // Skipped while runIntent is set, so the music carries on into the screen being opened.
        if (!runIntent)
            mediaControl.pause();
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every return, so a later pause that is not caused by a navigation click
        // pauses the music again.
        runIntent = false;
        mediaControl.startBacgroundMusic();
    }

    @Override
    protected void onDestroy() {
        // Releases the letter-sound player; the background music is left to MediaControl.
        mPlayer.release();
        super.onDestroy();
    }

    private void worksWithJson(){
        // Each call creates a new task, because one AsyncTask instance can be executed only once.
        new ParseTask().execute();
    }

    private void alertMessage(){
        Toast toast = Toast.makeText(getApplicationContext(),
                "Скоро будут добавлены обновления и новые игры",
                Toast.LENGTH_LONG);
        toast.show();
    }


    private class ParseTask extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        /**
         * If any step of the download throws, this keeps its initial value and that is what
         * doInBackground returns.
         */
        String resultJson = "";

        @Override
        protected String doInBackground(Void... params) {
            // получаем данные с внешнего ресурса
            try {
                // Runs off the main thread. The lines are joined with no separator, which does not
                // change the JSON, since line breaks outside strings are only whitespace.
                URL url = new URL("https://storage.example/config/config.txt");
                Log.d(LOG_TAG, "Connect");

                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();

                reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                resultJson = buffer.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            // выводим целиком полученную json-строку
            Log.d(LOG_TAG, strJson);

            JSONObject dataJsonObj = null;

            try {
                // An empty or malformed string makes this constructor throw JSONException, and a
                // missing key makes getString throw it. Either way it is caught and printed, and
                // the remaining fields are not logged.
                dataJsonObj = new JSONObject(strJson);
                JSONObject game = dataJsonObj;

                // 2. достаем из объекта game поле type
                Log.d("LOG_TAG", game.getString("type"));
                // 3. достаем из объекта game поле id
                Log.d("LOG_TAG", game.getString("id"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
