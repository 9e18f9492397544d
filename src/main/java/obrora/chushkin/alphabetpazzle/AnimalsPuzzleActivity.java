/*
 * Runs one round of a drag-and-drop picture puzzle. onCreate picks a random animal from a fixed
 * list, loads its pieces from an XML asset description and adds their views to the root layout.
 * After a short delay it moves the pieces to their starting places and enables dragging. A touch
 * on a piece records its index and grab offset in shared fields. The root layout's listener then
 * moves that piece, and either snaps it into the picture with a star burst or, on release, slides
 * it back to its board spot. After each star burst the pieces are scanned, and when none is
 * movable a finish screen appears whose play button starts a fresh instance.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Balloons;
import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.AnimationPazzle;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.MediaPuzzle;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.MovePiece;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.Piece;
import obrora.chushkin.alphabetpazzle.u430nimalspuzzle.XMLParser;
import obrora.chushkin.alphabetpazzle.wordpuzzlegame.BackgroundDrawable;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class AnimalsPuzzleActivity extends Activity implements View.OnTouchListener{

    private Animation animatedStars;
    /**
     * The index in this array equals the view id set in setuppazzles, which is how a touched view
     * is mapped back to its piece.
     */
    private Piece[] pazzles;
    /**
     * Prefix of the asset folder; each animal's pieces sit in a subfolder named after it.
     */
    private String pathToXML = "pazzles/images/";
    private String animalName;
    private InterstitialAd interstitialAd;
    private ImageView imageStars;
    private RelativeLayout root;
    private CountDownTimer timer;
    private MediaControl mediaControl;
    private BackgroundDrawable bgDrawable;
    private MediaPuzzle mediaPuzzle;
    private ImageView[] iViews = null;
    /**
     * Names drawn by getRandomAnimal; each must match a subfolder and an XML file under pathToXML.
     */
    private List<String> animals = Arrays.asList("m_05", "m_23", "racoon",
            "headgehog", "m_21", "cat", "monkey", "fish");
    /**
     * Grab point inside the dragged piece, taken from the down event, so the piece keeps the same
     * spot under the finger while it moves.
     */
    private int offset_x = 0;
    private int offset_y = 0;
    /**
     * Set on a down event only when the touched piece is movable; the root listener ignores every
     * event while it is false.
     */
    private boolean touchFlag = false;
    /**
     * Index of the piece being dragged, or -1 when there is none; written by the piece listener
     * and read by the root listener.
     */
    private Integer id = -1;
    /**
     * Static, so it outlives one instance: onDestroy flips it, and onCreate requests the
     * full-screen ad only while it is true.
     */
    private static boolean isShows;


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Hardware volume keys then adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.activity_animals_puzzle);

        new DisplayConfiguration(this);

        animalName = getRandomAnimal(); 

        bgDrawable = new BackgroundDrawable();
        mediaControl = new MediaControl(this);
        mediaPuzzle = new MediaPuzzle(this);


        root = findViewById(R.id.activity_animals_puzzle);
        bgDrawable.setRandomBackground(this, root , "pazzles/bg");

        imageStars = new ImageView(this);
        root.addView(imageStars);
        bgDrawable.setBg(this, imageStars, "interface/stars.png");
        DisplayConfiguration.setSizeViewScale(imageStars, 200, 200);
        imageStars.setVisibility(View.GONE);
        animatedStars = AnimationUtils.loadAnimation(this, R.anim.scale_abc);

        // For example, the name cat gives the folder pazzles/images/cat/ and the file cat.xml.
        pazzles = XMLParser.openXML(this, pathToXML + animalName + "/", animalName +".xml");
        // The pieces are added after the stars view, so they are drawn above it until setViewUP
        // raises the stars.
        setuppazzles();

        // Pieces cannot be dragged until this delayed start finishes, because their touch
        // listeners are attached only then.
        startAnimationPazzle(pazzles);


        if(isShows)
            interstitialAd = Banner.setReklamaBannerFullScreen(this, getString(R.string.animals_puzzle_full));

        // If listing the balloon images throws, the exception is ignored and iViews keeps its null
        // initial value.
        try {
            iViews = Balloons.getImageViews(this, "balls");
        } catch (IOException e) {
        }


        // Handles the move and up events of a drag. The piece's own listener returns false, so the
        // gesture it starts is handled here using the id and offsets that listener stored.
        root.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, final MotionEvent event) {

                Log.d("Event", "Evetn on touch root " + id);

                if (touchFlag)
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // A piece whose isMovable is false no longer follows the finger.
                            if (!pazzles[id].isMovable)
                                break;
                            if (id >= 0 && id < pazzles.length) {

                                // When checkPosition returns false the piece is treated as placed.
                                // Its listener is removed so it cannot be picked up again, it is
                                // set exactly on its picture position, and the star burst starts.
                                if (!MovePiece.checkPosition(pazzles[id], event,
                                        offset_x, offset_y)) {

                                    pazzles[id].getImageView().setOnTouchListener(
                                            null);

                                    MovePiece.setPosition(pazzles[id],
                                            (int) pazzles[id].getPositionOnPazzleX(),
                                            (int) pazzles[id].getPositionOnPazzleY(),
                                            0, 0);

                                    startShowSrars(pazzles[id], event);

                                } else { DisplayConfiguration.move(pazzles[id].getImageView(), event,
                                            offset_x, offset_y);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:


                            if (pazzles[id].isMovable) {

                                // The view jumps straight back to its board spot; the animation
                                // below starts offset by the drop distance and slides to zero, so
                                // the piece appears to glide home.
                                DisplayConfiguration.setPosition(pazzles[id], false);

                                // The start offset is the finger position minus the grab offset,
                                // which is the piece's current left edge, minus its board X. For
                                // example, finger at 500, offset 40 and board X 300 give 160, so
                                // the slide begins 160 pixels right of the slot.
                                pazzles[id].getImageView().startAnimation(
                                        AnimationPazzle.getTranslateAnimation(
                                                (float) (event
                                                        .getX()
                                                        - pazzles[id]
                                                        .getPositionOnBoardX() - offset_x),
                                                0,

                                                (float) (event
                                                        .getY()
                                                        - pazzles[id]
                                                        .getPositionOnBoardY() - offset_y),
                                                0,

                                                350));

                                // Removed so the piece cannot be grabbed mid-animation;
                                // restoreTouchListener puts it back when the animation ends.
                                pazzles[id].getImageView().setOnTouchListener(
                                        null);

                                pazzles[id]
                                        .getImageView()
                                        .getAnimation()
                                        .setAnimationListener(
                                                new Animation.AnimationListener() {
                                                    // Copied now because id is reset to -1 at the end of
                                                    // this up event, well before the animation ends.
                                                    int pieceId = id;

                                                    @Override
                                                    public void onAnimationEnd(
                                                            Animation animation) {

                                                        restoreTouchListener(pieceId);
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(
                                                            Animation animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationStart(
                                                            Animation animation) {

                                                    }
                                                });

                            }
                            // Ends the drag, so later moves are ignored until a new down event on
                            // a piece.
                            touchFlag = false;
                            id = -1;
                            break;
                        default:
                            break;
                    } return true;
            }
        });
    }


    private void restoreTouchListener(int id) {
        pazzles[id].getImageView().setOnTouchListener(
                this);
    }

    /**
     * Uses each array index as the view id and adds the views in array order, so later pieces are
     * drawn above earlier ones; then sizes and places each piece.
     */
    private void setuppazzles() {
        for (int i = 0; i < pazzles.length; i++) {

            pazzles[i].getImageView().setId(i);

            root.addView(pazzles[i].getImageView());

            DisplayConfiguration.setSizePieceScale(pazzles[i]);
            DisplayConfiguration.setPosition(pazzles[i], true);
        }
    }

    /**
     * Only records which piece was touched. Returning false leaves the event unconsumed, so the
     * root listener receives the rest of the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Kept so the view is re-stacked only when the touched piece differs from the last one.
        int idlastTouch = id;

        id = getId(v);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (id >= 0 && id < pazzles.length) {
                touchFlag = pazzles[id].isMovable;

                // Coordinates of a down event are relative to the touched piece view, which is
                // what makes them a grab offset.
                offset_x = (int) event.getX();
                offset_y = (int) event.getY();

                if (idlastTouch != id) {
                    setViewUP(v);
                }
            }
        }

        return false;
    }

    /**
     * View ids equal the array indexes set in setuppazzles, so the result indexes pazzles
     * directly.
     */
    private int getId(View v) {
        try {
            return Integer.valueOf(v.getId());

        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Removing and re-adding a view makes it the last child of root, which draws it above all its
     * siblings; the view keeps its layout params.
     */
    private void setViewUP(View v) {
        root.removeView(v);
        root.addView(v);

    }

    private void startAnimationPazzle(Piece[] pazzles ) {
        showTimer(750, pazzles);
    }

    /**
     * The countdown is shorter than the one-second tick interval, so no tick fires and the timer
     * acts as a one-shot delay of 750 ms before onFinish.
     */
    private void showTimer(int countdown, final Piece[] pazzles) {

        // Cancelling an earlier timer keeps two onFinish runs from animating and wiring the pieces
        // twice.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(countdown, 1000) {

            public void onTick(long millis) {
            }

            public void onFinish() {

                // Pieces reach their playing positions before their animations start, and
                // listeners are attached last, so nothing can be dragged during setup.
                setPostionReal();
                for (int i = 0; i < pazzles.length; i++) {
                    pazzles[i].getImageView().startAnimation(pazzles[i].animation);
                }
                setOnTouchListener();

                mediaPuzzle.playEffect();
            }
        }.start();

    }

    private void setOnTouchListener() {
        // Starts at index 1: layer 0 is the puzzle's base picture, which is not dragged, and a
        // touch listener would lift it over the pieces.
        for (int i = 1; i < pazzles.length; i++) {
            pazzles[i].getImageView().setOnTouchListener(this);
        }
    }

    /**
     * Places every piece with the false mode of setPosition, the same call used when a released
     * piece returns to the board.
     */
    private void setPostionReal() {
        for (int i = 0; i < pazzles.length; i++) {
            DisplayConfiguration.setPosition(pazzles[i], false);
        }

    }

    /**
     * Raises the stars above the pieces and shows them over the spot where the piece was placed.
     * When their animation ends it hides them and checks whether the round is over.
     */
    private void startShowSrars(Piece pieceMove, MotionEvent event) {

        setViewUP(imageStars);
        imageStars.setVisibility(View.VISIBLE);

        DisplayConfiguration.setPosition(imageStars,
                (int) pieceMove.getPositionOnPazzleX(),
                (int) pieceMove.getPositionOnPazzleY(), 0, 0);

        imageStars.startAnimation(animatedStars);
        imageStars.getAnimation().setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageStars.setVisibility(View.GONE);

                onGameOver();
            }
        });

        mediaPuzzle.playBeep(2);
    }


    @Override
    public void onPause() {
        mediaControl.pause();

        // The full-screen ad is shown on pause only in an instance where isShows was true, so an
        // ad was requested.
        if (isShows) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Background music restarts on every resume, pairing with the pause in onPause.
        mediaControl.startBacgroundMusic();
    }

    /**
     * Leaves the puzzle by finishing the activity; the View parameter fits a layout onClick
     * handler.
     */
    public void home(View view) {
        finish();
    }

    /**
     * Builds the finish screen on top of the puzzle: a backdrop with the sun animation, a play
     * button that starts the next round, and the balloon views.
     */
    private void gameOver() {

        ImageView play = new ImageView(this);
        ImageView bg = new ImageView(this);

        root.addView(bg);
        bgDrawable.setBg(this, bg, "interface/play_bg.png");
        DisplayConfiguration.setSizeViewScale(bg, 435, 437);
        // Reassigns the animatedStars field, so from here on it holds the sun animation instead of
        // the star animation loaded in onCreate.
        animatedStars = AnimationUtils.loadAnimation(this, R.anim.sun);
        DisplayConfiguration.setPositionScale(bg, 180, 9, 0, 0);
        bg.startAnimation(animatedStars);

        root.addView(play);
        bgDrawable.setBg(this, play, "interface/play.png");
        DisplayConfiguration.setSizeViewScale(play, 53, 52);
        DisplayConfiguration.setPositionScale(play, 370, 201, 0, 0);

        mediaPuzzle.playBeep(3);

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });

        Balloons.setupBalls(root, iViews);
    }

    /**
     * The round is over only when no piece has isMovable set.
     */
    protected void onGameOver() {
        // The loop checks every piece and logs each flag instead of stopping at the first movable
        // one.
        boolean movableLeft = false;
        for (Piece p : pazzles) {
            Log.d("GAME!!!", "Cheack " +p.isMovable);
            if(p.isMovable) {
                movableLeft = true;
            }
        }

        if(!movableLeft) {
            gameOver();
            Log.d("GAME!!!", "GAME OVER");
        }
    }

    /**
     * Starts a new instance, which draws its own random animal, and finishes this one so rounds do
     * not pile up on the back stack.
     */
    private void next() {
        Intent intent = new Intent(this, AnimalsPuzzleActivity.class);
        startActivity(intent);
        finish();
    }

    String getRandomAnimal() {
        // The index runs from 0 to size - 1, so any of the names listed can be drawn.
        int value = (new Random()).nextInt(animals.size());
        return animals.get(value);
    }

    /**
     * Public with a View parameter, the signature a layout onClick attribute needs; it opens a
     * store page with an ACTION_VIEW intent.
     */
    public void goToIcecreamApp(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.icecream.activ"));
        startActivity(browserIntent);
    }

    /**
     * Same pattern as goToIcecreamApp, for a second store page.
     */
    public void goToPuzzleApp(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.puzzlesforchildren"));
        startActivity(browserIntent);
    }

    @Override
    protected void onDestroy() {
        // Flipping the static flag here decides whether an instance created afterwards requests
        // the full-screen ad.
        isShows = !isShows;
        mediaControl.close();
        super.onDestroy();
    }
}
