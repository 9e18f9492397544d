/*
 * Runs rounds of a find-the-letter game over a fixed list of card views, one round after another.
 * start() deals distinct random cards from CardsInfo into the views, picks one as the target,
 * shows its picture and name in the answer view and title, and plays R.raw.find_char followed by
 * the letter sound. A tap on a card first removes every click listener and is then judged against
 * correctCard. A miss plays a retry sound and then restores the listeners. A hit plays praise,
 * then the letter sound while the hidden pictures view appears with a scale animation; when that
 * sound ends the view hides and start() deals the next round. Tapping the answer view replays the
 * target's two sounds.
 */
package obrora.chushkin.alphabetpazzle.charsgame;

import obrora.chushkin.alphabetpazzle.R;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class GameGuess {

    /**
     * Rebuilt every round; element i is the card shown in cardsView.get(i), so correctCard indexes
     * both lists.
     */
    private ArrayList<CardGuess> cards = new ArrayList<>();
    String firstPartTite = "Знайди букву: ";
    /**
     * Index into cards, from 0 to cardsView.size() - 1, not an index into the CardsInfo arrays.
     */
    private int correctCard;
    TextView titleName;
    ArrayList<ImageView> cardsView;
    ImageView answer;
    /**
     * Reused across taps: it is cleared before each tap fills it, and the play methods consume its
     * head.
     */
    private ArrayList<Integer> soundsList = new ArrayList<>();
    private MediaPlayer mediaPlayer, mPlayer;
    private MediaControl mediaControl;
    private ImageView pictures;
    private Animation scale;
    private SoundPool soundPool;


    public GameGuess(ArrayList<ImageView> cardsView, ImageView pictures, ImageView answer, TextView titleName) {
        this.cardsView = cardsView;
        this.titleName = titleName;
        this.pictures = pictures;
        this.answer = answer;
        mediaControl = new MediaControl(pictures.getContext());
        // The first round is dealt and its sounds start during construction, so callers get a game
        // already in play.
        start();
        scale = AnimationUtils.loadAnimation(pictures.getContext(), R.anim.scale_abc);

    }

    public void start() {
        setUpCards();
        for (int i = 0; i < cardsView.size(); i++) {
            cardsView.get(i).setImageResource(cards.get(i).getPic());
        }
        answer.setImageResource(cards.get(correctCard).getPicName());
        titleName.setText(firstPartTite + cards.get(correctCard).getName());

        setUpListenerToCards();
        mediaControl.playSoundsList(new ArrayList<Integer>(Arrays.asList(R.raw.find_char, cards.get(correctCard).getSound())));
        pictures.setVisibility(View.GONE);
    }


    /**
     * Draws without replacement: with 4 views and CardsPic.length = 10, unusedIndices starts as
     * 0..9 and each pass removes the index it used, so no letter appears twice in one round.
     * cardsView.size() must not exceed CardsPic.length, otherwise nextInt receives 0 and throws.
     */
    private void setUpCards() {
        cards.removeAll(cards); //Очищаємо лист
        ArrayList<Integer> unusedIndices = new ArrayList<>();
        for (int i = 0; i < CardsInfo.CardsPic.length; i++) {
            unusedIndices.add(i);
        }
        for (int i = 0; i < cardsView.size(); i++) {
            int randomPosition = new Random().nextInt(unusedIndices.size());
            cards.add(getCardGuess(unusedIndices.get(randomPosition)));
            // Removes by position (int overload), not by value, so the entry just drawn is
            // dropped.
            unusedIndices.remove(randomPosition);
        }
        correctCard = getRandomCorrectCard();
    }

    /**
     * Called again after a miss and at each new round, so every call replaces the previous
     * listeners rather than adding to them.
     */
    public void setUpListenerToCards() {
        for (int i = 0; i < cardsView.size(); i++) {
            // Copied into a final local so each listener keeps its own index.
            final int position = i;
            cardsView.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playCorrectCard(position);
                }
            });
        }
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playCorrectCard();
            }
        });
    }


    private CardGuess getRandomCard() {
        int cardId = new Random().nextInt(CardsInfo.CardsPic.length - 1);
        return getCardGuess(cardId);
    }

    /**
     * Reads element i from each of the five parallel arrays; i must be below the length of every
     * one of them.
     */
    private CardGuess getCardGuess(int i) {
        int pic = CardsInfo.CardsPic[i];
        int sound = CardsInfo.CardsSound[i];
        int soundName = CardsInfo.CardsSoundName[i];
        int picName = CardsInfo.CardsPicName[i];
        String name = CardsInfo.CardsTextName[i];
        return new CardGuess(pic, sound, soundName, picName, name);

    }

    private void removeListenersFromCards() {
        for (ImageView imageView : cardsView) {
            imageView.setOnClickListener(null);
        }
        answer.setOnClickListener(null);
    }

    /**
     * position indexes cards, and the tap is judged against correctCard.
     */
    private void playCorrectCard(int position) {
        // Listeners come off before any sound starts, so taps made during playback are ignored;
        // they come back through setUpListenerToCards after a miss or through start() after a hit.
        removeListenersFromCards();
        if (position == correctCard) {
            soundsList.removeAll(soundsList);
            soundsList.add(R.raw.great_01);
            soundsList.add(cards.get(position).getSound());
            pictures.setImageResource(cards.get(position).getPic());
            playSoundsListAndShowPicture(soundsList);
        } else {
            soundsList.removeAll(soundsList);
            soundsList.add(R.raw.one_more_03);
            playSoundsListAndReplayCorrectSound(soundsList);
        }
    }

    /**
     * The list must hold two entries: the first plays now and is removed, and the second plays
     * when the first completes. An empty list or a null head returns without playing or touching
     * the listeners.
     */
    public void playSoundsListAndShowPicture(ArrayList<Integer> sounds) {
        if (sounds.size() == 0 || sounds.get(0) == null) return;
        mPlayer = mediaControl.playSoundWithStopBefore(sounds.get(0));
        sounds.remove(0);
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After the earlier remove(0), index 0 is the second original entry, the letter
                // sound in the hit case.
                mediaPlayer = mediaControl.playSoundWithStopBefore(sounds.get(0));
                pictures.setVisibility(View.VISIBLE);
                pictures.startAnimation(scale);
                // Hooks the end of the letter sound so the picture hides and a new round starts.
                goneMediaPlayer(mediaPlayer);
            }
        });
        pictures.setImageResource(cards.get(correctCard).getPic());
    }

    /**
     * Plays only the head of the list; the card listeners return when it finishes, so the same
     * round continues.
     */
    public void playSoundsListAndReplayCorrectSound(ArrayList<Integer> sounds) {
        if (sounds.size() == 0 || sounds.get(0) == null) return;
        mPlayer = mediaControl.playSoundWithStopBefore(sounds.get(0));
        sounds.remove(0);
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setUpListenerToCards();
            }
        });
        pictures.setImageResource(cards.get(correctCard).getPic());
    }

    /**
     * Replaces any completion listener on the given player; its completion is what starts the next
     * round.
     */
    private void goneMediaPlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                pictures.setVisibility(View.GONE);
                start();
            }
        });
    }

    /**
     * Plays the target's letter sound and then its name sound through MediaControl's list
     * playback.
     */
    public void playCorrectCard() {
        mediaControl.playSoundsList(new ArrayList<Integer>(Arrays.asList(cards.get(correctCard).getSound(),
                cards.get(correctCard).getSoundName())));
    }

    public void pause() {
        mediaControl.pause();
    }

    public void resume() {
        mediaControl.startBacgroundMusic();

    }


    /**
     * Uniform over 0..cards.size() - 1, so any dealt card can be the target.
     */
    private int getRandomCorrectCard() {
        return new Random().nextInt(cards.size());
    }

}
