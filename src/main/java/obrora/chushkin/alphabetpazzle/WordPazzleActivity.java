/*
 * Runs a word puzzle screen: a random or passed-in word is shown as a picture, a row of
 * transparent letter slots and a row of draggable letters. A touch on a letter records it in
 * viewToMove and touchFlag, and the root view's listener then moves it or snaps it into a free
 * slot with the same letter. When every slot is done, nextGame celebrates, and a button calls
 * clickNextGame to tear down the pieces and rebuild them for a new word. Sounds, banner and
 * interstitial ads are set up on creation and paused, resumed or released with the activity
 * lifecycle.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;
import obrora.chushkin.alphabetpazzle.framework.SoundControl;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.AnimationPazzle;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.BackgroundDrawable;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.BalloonsWord;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.DrawableAplication;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.Letters;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.MovePiece;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.PazzleWords;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.Piece;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.util.Random;

public class WordPazzleActivity extends Activity implements View.OnTouchListener{
	private String namePicture ="арбуз";
	private Integer picture = R.drawable.pic1;
    private int wordIndex = 0;
    private int countGames = 0;
	/**
	 * Static, so it survives across instances and toggles on each creation, starting false.
	 */
	private static boolean isShows;
	int maxWordLength = 7;
	private boolean isPazzleImageHasListener = false;
    private InterstitialAd interstitialAd;
    DrawableAplication drawableAplication;
    private SoundControl soundControl;
	View viewToMove;
	int offset_x;
	int offset_y;
	Piece[] transparentWord;
	Piece[] word;
	ImageView pazzleImage;
	private Integer[] lettersSounds;
	private int ballonSound;
    private int aplauzSound;
	private int clickSound;
    private int wordSound;
	MediaControl mediaControl;
	AdView adView;
    private ImageView[] ballonsView;
	private Animation animScale;
    private Animation nextButtonAnimation;
	private ImageView nextPazzle;


	RelativeLayout pazzleLayout;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_word_pazzle);
        mediaControl = new MediaControl(this);

        Intent intent = getIntent();
       // Must run before pazzleImage uses picture and before the pieces are built from
       // namePicture.
       setupNextWord(intent.getExtras());

        // Created before setupSounds and configurations, which load their sounds through it.
        soundControl = new SoundControl(this,4);

		pazzleLayout = findViewById(R.id.pazzleRelative);

        pazzleImage = findViewById(R.id.pazzleImage_);
        pazzleImage.setImageResource(picture);

        setImage();

        BackgroundDrawable backgroundDrawable = new BackgroundDrawable();
        backgroundDrawable.setRandomBackground(this, pazzleLayout,"pazzle/bg");

        drawableAplication = new DrawableAplication(this);

        transparentWord = drawableAplication.createTransparentWordToPieces("pazzle/letterstransparent", namePicture);
		// Slots are added before the letters, so letters come later in child order and are drawn
		// above the slots.
		setLettersOnFild(transparentWord);


        word = drawableAplication.createWordToPieces("pazzle/letters",namePicture);
		setLettersOnFild(word);
		setOnTouchListener(word);

		setupSounds();

        configurations();

		ImageView homeImageView = findViewById(R.id.homePazzle);
		DisplayConfiguration.setSizeViewScale(homeImageView,50,50);

		findViewById(android.R.id.content).getRootView().setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				Log.d("Event", "down");
				// touchFlag is set only by a letter's ACTION_DOWN, so moves that do not start on a
				// letter are ignored.
				if (touchFlag) {

					switch (event.getAction()) {

						case MotionEvent.ACTION_MOVE:

							for (Piece p : transparentWord) {
								if (!p.isDone()){
									// word and lettersSounds are indexed by the dragged view's id,
									// so each letter image's id must match its array position.
									if (p.getLetter() == word[getId(viewToMove)].getLetter()) {
										if (MovePiece.checkPosition(p, event, offset_x, offset_y)) {
										soundControl.playSound(clickSound);
										touchFlag = false;
										DisplayConfiguration.setPosition(word[viewToMove.getId()].getImage(), p.getPositionX(), p.getPositionY(),0,0);
											viewToMove.setOnTouchListener(null);
											viewToMove.startAnimation(AnimationPazzle.getScaleAnimation(1.2f, 1, 1.2f, 1, 500));
									}
                                }
								}
							}

							// Still set means no slot accepted the letter, so it follows the
							// finger, offset by the grab point inside the piece.
							if (touchFlag) {
							DisplayConfiguration.move(viewToMove, event, offset_x, offset_y);
							} else {
                                boolean notDone = false;
                                for(Piece p: transparentWord){
                                    if(!p.isDone()){
                                        notDone = true;
                                    }
                                }
                                // The word counts as finished only when isDone is true for every
                                // transparent slot.
                                if(!notDone){
                                    nextGame();
                                    Log.d("GAME!!!", "GAME OVER");
                                }
							}

							Log.d("Event", "Move  x " + event.getX() + ", y" + event.getY());
							break;
						case MotionEvent.ACTION_UP:

							Log.d("Event", "Up!!!!!!!!!!!!!!!");
							// Clearing the flag on release leaves an unplaced letter wherever it
							// was dropped.
							touchFlag = false;
					}

				}
				return true;
			}
		});

		mediaControl.playSound(PazzleWords.soundsOfWords[wordIndex]);
		// loadReclame reads isShows before setFullScreenReclams flips it, so both request an
		// interstitial only when isShows was true.
		loadReclame();
		setFullScreenReclams();

	}

    private void setupNextWord(Bundle extras){
        if(extras!=null){
            // A passed "wordIndex" is kept unless its word is longer than maxWordLength, in which
            // case a random word is drawn.
            wordIndex = PazzleWords.words[ extras.getInt("wordIndex")].length() > maxWordLength?rendomWordForActivity():extras.getInt("wordIndex");
        }else{
            wordIndex = rendomWordForActivity();
        }

        picture = PazzleWords.picturesOfWords[wordIndex];
        namePicture = PazzleWords.words[wordIndex].toLowerCase();
    }
    // Picks random words until one fits into maxWordLength letters
    private int rendomWordForActivity(){
         do {
             wordIndex = new Random().nextInt(PazzleWords.picturesOfWords.length);
         } while(maxWordLength<PazzleWords.words[wordIndex].length());
        return wordIndex;
    }

	/**
	 * Each piece is placed at its own coordinates and scaled to 67 by 67 before it can be touched.
	 */
	private void setLettersOnFild(Piece[] pieces) {
		for (Piece p : pieces) {
            pazzleLayout.addView(p.getImage());
            DisplayConfiguration.setPosition(p.getImage(), p.getPositionX(), p.getPositionY(),0,0);
            DisplayConfiguration.setSizeViewScale(p.getImage(),67,67);

        }
	}

	/**
	 * Removing and re-adding the view puts it last among the layout's children, so the dragged
	 * letter is drawn on top.
	 */
	private void setLettersUP(View view) {
        pazzleLayout.removeView(view);
        pazzleLayout.addView(view);

	}
	boolean touchFlag = false;

	/**
	 * Alternates between requesting an interstitial and only arming the next request. The first
	 * creation arms it, the second requests one.
	 */
	void setFullScreenReclams(){
		if(isShows){
            interstitialAd = Banner.setReklamaBannerFullScreen(this,getString(R.string.word_pazzle_full));
			isShows = false;
		}else{
			isShows = true;
		}
	}
	private void setImage() {
        // The picture is a 400 by 400 box scaled per axis, so with scaleX 1.5 it is 600 pixels
        // wide, placed 50 scaled units from the top.
        int width =(int) (400 * DisplayConfiguration.scaleX);
        int height =(int) (400 * DisplayConfiguration.scaleY);
        DisplayConfiguration.setSizeView(pazzleImage, width, height);
        int y = (int)((50)*DisplayConfiguration.scaleY);
        int x = 0;
        DisplayConfiguration.setPosition(pazzleImage, x, y,0,0);
    }
	private void setOnTouchListener(Piece[] pieces){
		for(Piece p:pieces){
			// Only unfinished pieces get the listener. Snapped ones have theirs removed in the
			// root listener.
			if(!p.isDone()){
				p.getImage().setOnTouchListener(this);
			}
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.d("Event", "down");
        // The grab point inside the view is stored so moving keeps the finger at the same spot on
        // the letter.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			offset_x = (int) motionEvent.getX();
			offset_y = (int) motionEvent.getY();
			viewToMove = view;
			touchFlag = true;
			Log.d("Event", "down");

			setLettersUP(view);
			soundControl.playSound(lettersSounds[getId(view)]);
		}
		// Returning false leaves the gesture unconsumed, so the following move and up events go to
		// the root view's listener, which returns true.
		return false;
	}
	private int getId(View view){

		int id = -1;
		try {
			id = Integer.valueOf(view.getId());
		}catch (NumberFormatException e){

		}
		return id;
	}

	public void goToHome(View view)
	{
		finish();
	}

	private void setupSounds(){
		// One sound per letter position, so it must be rebuilt whenever word changes.
		lettersSounds = new Integer[word.length];

		for(int i = 0; i<lettersSounds.length;i++){
			lettersSounds[i] = soundControl.loadSound(Letters.LettersSound[word[i].getLetter()]);
		}

	}

	public void clickNextGame(View view){
		// Uses the slot count for both arrays, since slots and letters are built from the same
		// word.
		for(int i = 0; transparentWord.length > i; i++){
			pazzleLayout.removeView(transparentWord[i].getImage());
			pazzleLayout.removeView(word[i].getImage());
		}
        setupNextWord(null);
        pazzleImage.setImageResource(picture);
		pazzleImage.setOnTouchListener(null);
		// Resetting the flag lets playWorsSound attach the picture's replay listener again for the
		// new word.
		isPazzleImageHasListener = false;
		nextPazzle.clearAnimation();
		nextPazzle.setVisibility(View.GONE);
		setImage();
		BackgroundDrawable backgroundDrawable = new BackgroundDrawable();
		backgroundDrawable.setRandomBackground(this, pazzleLayout,"pazzle/bg");

		transparentWord = drawableAplication.createTransparentWordToPieces("pazzle/letterstransparent", namePicture);
		setLettersOnFild(transparentWord);

		word = drawableAplication.createWordToPieces("pazzle/letters",namePicture);
		setLettersOnFild(word);
		setOnTouchListener(word);

		setupSounds();

		// Reloads wordSound for the new wordIndex, along with the button, animations and other
		// sounds.
		configurations();
        mediaControl.playSound(PazzleWords.soundsOfWords[wordIndex]);

	}

    private void nextGame(){
        // countGames is incremented on each finished word.
        countGames++;
        BalloonsWord.setupBalls(pazzleLayout,ballonsView,ballonSound,soundControl);
        soundControl.playSound(aplauzSound);
        // Waits 4.5 seconds for the balloons and applause. The one-second ticks do nothing.
        new CountDownTimer(4500, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                playWorsSound();
                nextPazzle.setVisibility(View.VISIBLE);
                // The next button stays hidden until this point, so a new word can only be started
                // after the celebration.
                nextPazzle.startAnimation(nextButtonAnimation);
            }
        }.start();
    }

    private void configurations(){
        nextPazzle = findViewById(R.id.button_pazzle_next);
        DisplayConfiguration.setPositionScale(nextPazzle,210,600,0,0);

        animScale = AnimationUtils
                .loadAnimation(this, R.anim.scale_letter);
        nextButtonAnimation = AnimationUtils
                .loadAnimation(this, R.anim.flying_up_down);

        ballonSound = soundControl.loadSound(R.raw.baloon);
        clickSound = soundControl.loadSound(R.raw.isplace);
        aplauzSound = soundControl.loadSound(R.raw.aplauz);
        // Tied to the current wordIndex, which is why configurations runs again after each new
        // word.
        wordSound = soundControl.loadSound(PazzleWords.soundsOfWords[wordIndex]);

        try {
            // On IOException ballonsView keeps its previous value.
            ballonsView = BalloonsWord.getImageViews(this,"balls",17);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

	private void playWorsSound(){
		soundControl.playSound(wordSound);
		pazzleImage.startAnimation(animScale);
		// The flag keeps one listener on the picture. Each later touch replays the word sound and
		// the scale animation.
		if(!isPazzleImageHasListener) {
			pazzleImage.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
						playWorsSound();
					}
					return true;
				}
			});
			isPazzleImageHasListener = true;
		}
	}

	protected void loadReclame(){
		adView = Banner.setReklamaBanner(this, getString(R.string.word_pazzle_banner), AdSize.SMART_BANNER,true,findViewById(R.id.banner_reklama_words_pazzle));

		if(isShows) {
			interstitialAd = Banner.setReklamaBannerFullScreen(this, getString(R.string.word_pazzle_full));
		}
	}
	@Override
	public void onPause() {
		if(adView != null) {
			adView.pause();
		}
		if(interstitialAd != null) {
			// An interstitial loaded earlier is shown whenever the activity pauses.
			interstitialAd.show(this);
		}
		mediaControl.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		if(adView != null) {
			adView.resume();


		}
		// Background music is started on every resume, pairing with the pause in onPause.
		mediaControl.startBacgroundMusic();


	}
    @Override
    protected void onDestroy() {
        // Media, sounds and the banner are released here, and the adView is skipped if it was
        // never created.
        mediaControl.close();
		soundControl.onDestroy();
		if(adView != null) {
			adView.destroy();
		}
        super.onDestroy();
    }

}
