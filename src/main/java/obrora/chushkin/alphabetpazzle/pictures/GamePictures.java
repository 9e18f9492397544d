/*
 * Runs a picture memory game on a RelativeLayout. createCards builds pairs of PicCard views that
 * share one random picture, shuffles them and lays them out in the grid row chosen by
 * indexPosition. Taps come back through onClick, which flips at most two cards per turn and passes
 * them to checkIsEqualsCards. A matched pair loses its listeners and is marked guessed; an
 * unmatched pair is flipped back once the second flip animation ends. When every card is guessed
 * the well-done dialog appears, and its buttons move to the next or previous grid, or repeat the
 * current one, through createNewGame.
 */
package obrora.chushkin.alphabetpazzle.pictures;

import obrora.chushkin.alphabetpazzle.R;
import obrora.chushkin.alphabetpazzle.framework.AlertDialogMessanger;
import obrora.chushkin.alphabetpazzle.framework.DialogPopup;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Acts as the click listener for every unguessed card's top image, so onClick receives the cover
 * view, whose id is the card's list index.
 */
public class GamePictures implements View.OnClickListener {

    private RelativeLayout rootLayout;

    private AnimatorSet animOpenCard, animCloseCard;

    private DialogPopup dialogPopup;
    private ImageView dialogButtonRefresh, dialogButtonNext, dialogButtonBack;

    /**
     * These four values are fixed column indexes into a positions row, read as
     * positions[indexPosition][size] and so on; nothing reassigns them.
     */
    private int countPictures = 0;
    private int size = 1;
    private int positionX = 2;
    private int positionY = 3;

    private MediaControl mediaControl;

    /**
     * Every picture count is even, because createCards builds count/2 pairs and setPositionCards
     * then reads exactly count cards.
     */
    private int[][] positions = {{4, 200, 40, 100},//picture count, cell size, start X, start Y
                   {6, 200, 40, 100},
                   {8, 150, 15, 100},
                   {12, 150, 15, 100},
                   {16, 115, 10, 100},
                   {20, 115, 10, 100}};

    /**
     * Row of positions in use, kept between 0 and positions.length-1 by the Next and Back
     * handlers; createNewGame leaves it alone, so Refresh replays the same grid.
     */
    private int indexPosition = 0;

    private List<PicCard> cards;

    /**
     * Number of cards flipped in the current turn, 0 or 1 between taps.
     */
    private int countTouch = 0;
    /**
     * List indexes of the two cards flipped this turn, set to -1 once a turn is resolved; both
     * slots start at 0, not -1.
     */
    private int[] touchCards = new int[2];

    /**
     * The cards are created before the dialog, and the dialog is hidden straight away so play
     * starts on the grid.
     */
    public GamePictures(RelativeLayout rootLayout){
        cards = new ArrayList<>();

        this.rootLayout = rootLayout;

        mediaControl = new MediaControl(rootLayout.getContext());

        loadAnimations();

        createCards();

        setUpDialogAlert();
        dialogPopup.setVisibility(false);
    }

    /**
     * Wires the three well-done dialog buttons; each one ends in createNewGame and differs only in
     * how it moves indexPosition.
     */
    private void setUpDialogAlert(){
        dialogPopup = AlertDialogMessanger.dialogPopupWellDone(rootLayout);

        dialogButtonBack = dialogPopup.getButtonBack();
        dialogButtonNext = dialogPopup.getButtonNext();
        dialogButtonRefresh = dialogPopup.getButtonRefresh();

        dialogButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next wraps from the last row to the first: with six rows, 5 goes to 0.
                if(indexPosition >= positions.length-1){
                    indexPosition = 0;
                }else{
                    indexPosition++;
                }

                createNewGame();
            }
        });

        dialogButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back stops at 0 instead of wrapping; the else branch leaves it at 0.
                if(indexPosition != 0){
                    indexPosition--;
                }else {
                    indexPosition = 0;
                }

                createNewGame();
            }
        });

        dialogButtonRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNewGame();
            }
        });
    }

    /**
     * The old views must be removed while cards still lists them, because createCards empties the
     * list and builds new views; the dialog is hidden last.
     */
    public void createNewGame() {
        for(PicCard card: cards){
            rootLayout.removeView(card.getBottomImage());
            rootLayout.removeView(card.getTopImage());
        }

        createCards();
        dialogPopup.setVisibility(false);
    }

    private void loadAnimations(){
        animOpenCard = (AnimatorSet) AnimatorInflater.loadAnimator(rootLayout.getContext(),
                R.animator.card_flip_left_out);

        animCloseCard = (AnimatorSet) AnimatorInflater.loadAnimator(rootLayout.getContext(),
                R.animator.card_flip_left_in);
    }

    private void createField() {
        int row = 0;
        int column = 0;

        int x = 0;
        int y = 0;

        for (int i=0; i<positions[indexPosition][countPictures]; i++) {
            ImageView cell = new ImageView(rootLayout.getContext());

            rootLayout.addView(cell);

            cell.setImageResource(R.drawable.pic_bg_question);

            DisplayConfiguration.setSizeViewScale(cell,positions[indexPosition][size],positions[indexPosition][size]);

            x = positions[indexPosition][positionX] + column * positions[indexPosition][size];

            // wrap to the next row when the cell would go past the screen width
            if(x+positions[indexPosition][size] > DisplayConfiguration.xWidth){
                x = positions[indexPosition][positionX];
                column = 0;
                row++;
            }

            y = positions[indexPosition][positionY] + row * positions[indexPosition][size];

            DisplayConfiguration.setPositionScaleXNotY(cell,x,y);

            column++;
        }

        ImageView buttonNext = new ImageView(rootLayout.getContext());
        rootLayout.addView(buttonNext);
        buttonNext.setImageResource(R.drawable.button_guess_next);
        DisplayConfiguration.setSizeViewScale(buttonNext, 70, 70);
        DisplayConfiguration.setPositionScaleXNotY(buttonNext, 380, 20);

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootLayout.removeAllViews();

                if(indexPosition >= positions.length-1){
                    indexPosition = 0;
                }else{
                    indexPosition++;
                }

                createField();
            }
        });
    }

    /**
     * Builds count/2 pairs: for the row {8, 150, 15, 100} that is 4 pairs, 16 ImageViews added to
     * the layout and 8 PicCard objects.
     */
    public void createCards(){
        // Calling removeAll with the list itself empties it.
        cards.removeAll(cards);
        int nextRand;
        Random rand = new Random();

        for(int i=0;i<positions[indexPosition][countPictures]/2;i++){
            ImageView imageViewFront1,imageViewBack1,imageViewFront2,imageViewBack2;

            imageViewFront1 = new ImageView(rootLayout.getContext());
            imageViewBack1 = new ImageView(rootLayout.getContext());
            imageViewFront2 = new ImageView(rootLayout.getContext());
            imageViewBack2 = new ImageView(rootLayout.getContext());

            rootLayout.addView(imageViewFront1);
            rootLayout.addView(imageViewBack1);
            rootLayout.addView(imageViewFront2);
            rootLayout.addView(imageViewBack2);

            // The index range is 0 to length-1. Pairs are drawn independently, so two pairs can
            // share a picture, and any two cards with it then match.
            nextRand = rand.nextInt(PicCardsInfo.Pics.length);

            // The Back view is passed as PicCard's top image, so it shows the cover and takes
            // clicks, while the Front view shows the picture.
            PicCard card1 = new PicCard(imageViewBack1, imageViewFront1, PicCardsInfo.Pics[nextRand], PicCardsInfo.TopCard, PicCardsInfo.BottomCard);
            PicCard card2 = new PicCard(imageViewBack2, imageViewFront2, PicCardsInfo.Pics[nextRand], PicCardsInfo.TopCard, PicCardsInfo.BottomCard);

            cards.add(card1);
            cards.add(card2);

            card1.setListener(this);
            card2.setListener(this);
        }

        // Shuffling must come before setPositionCards, since positions and ids follow list order;
        // without it each pair would sit side by side.
        Collections.shuffle(cards);

        setPositionCards();
    }

    /**
     * Lays the cards out left to right. With size 150 and start X 15, columns fall at 15, 165, 315
     * and so on; on a wrap x returns to 15, the row goes up by one and y grows by 150 from start Y
     * 100. Each card's two images get the same size and spot, and the cover was added to the
     * layout after the picture, so it is drawn on top.
     */
    private void setPositionCards(){
        int row = 0;
        int column = 0;

        int x = 0;
        int y = 0;

        for (int i=0; i<positions[indexPosition][countPictures]; i++) {
            DisplayConfiguration.setSizeViewScale(cards.get(i).getTopImage(),positions[indexPosition][size],positions[indexPosition][size]);
            DisplayConfiguration.setSizeViewScale(cards.get(i).getBottomImage(),positions[indexPosition][size],positions[indexPosition][size]);

            // the id is the card's index in the list, used by onClick
            cards.get(i).getTopImage().setId(i);

            x = positions[indexPosition][positionX] + column * positions[indexPosition][size];

            // After a wrap, column is reset to 0 and then incremented below, so the next card
            // lands at start X plus one cell.
            if(x+positions[indexPosition][size] > DisplayConfiguration.xWidth){
                x = positions[indexPosition][positionX];
                column = 0;
                row++;
            }

            DisplayConfiguration.setPositionScaleXNotY(cards.get(i).getTopImage(),x,positions[indexPosition][positionY] + row*positions[indexPosition][size]);
            DisplayConfiguration.setPositionScaleXNotY(cards.get(i).getBottomImage(),x,positions[indexPosition][positionY] + row*positions[indexPosition][size]);

            column++;
        }
    }

    /**
     * Ends a mismatched turn: it clears the turn state and flips back every card that is face up
     * but not guessed, so guessed pairs stay open.
     */
    private void getbackCard(){
        countTouch = 0;

        touchCards[0] = -1;
        touchCards[1] = -1;

        for(PicCard card: cards){
            if(card.isPressed() && !card.isGuess()) {
                card.turnCardBack();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Accepts a tap only while fewer than two cards are up this turn, and only on a card that
        // is neither guessed nor already face up, so tapping the same card twice does nothing.
        if(v.getId() >= 0 && v.getId() <= cards.size() && countTouch <= 1 && !cards.get(v.getId()).isGuess() && !cards.get(v.getId()).isPressed()) {
            touchCards[countTouch] = v.getId();
            countTouch++;

            cards.get(v.getId()).turnCard();

            // countTouch returns to 0 before the pair is checked; getbackCard also zeros it after
            // a mismatch.
            if(countTouch == 2){
                countTouch = 0;
                checkIsEqualsCards();
            }
        }
    }

    private void checkIsEqualsCards(){
        // Cards match by equal picture resource id; the -1 test and the distinct-index test keep
        // an empty or repeated slot from counting as a match.
        if(touchCards[0] != -1 && touchCards[0] != touchCards[1] && cards.get(touchCards[0]).getPic() == cards.get(touchCards[1]).getPic()){ //OK
            // A matched pair loses its click listener and is marked guessed, so neither onClick
            // nor getbackCard acts on it again.
            cards.get(touchCards[0]).setListener(null);
            cards.get(touchCards[0]).setGuess(true);

            cards.get(touchCards[1]).setListener(null);
            cards.get(touchCards[1]).setGuess(true);

            mediaControl.playSoundWithStopBefore(R.raw.welldone);

            checkIsDone();

            touchCards[0] = -1;
            touchCards[1] = -1;
        }else{
            // Takes the open animation that turnCard just started on the second card. If it is
            // still running, the flip back waits for it to end, and the one-shot listener then
            // removes itself.
            final AnimatorSet anim = cards.get(touchCards[1]).getAnimOpenCard();

            if(anim.isRunning()) {
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getbackCard();

                        anim.removeListener(this);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }else{
                getbackCard();
            }
        }
    }

    /**
     * Shows the dialog and plays applause only when every card is guessed; a single unguessed card
     * keeps isDone false.
     */
    private void checkIsDone(){
        boolean isDone = true;

        for(PicCard card: cards){
            if(!card.isGuess()){
                isDone = false;
            }
        }

        if(isDone) {
            dialogPopup.setVisibility(isDone);
            mediaControl.playSound(R.raw.aplause5);
        }
    }

    /**
     * Lifecycle hooks that only forward to MediaControl; resume restarts the background music.
     */
    public void pause() {
        mediaControl.pause();
    }

    public void resume() {
        mediaControl.startBacgroundMusic();
    }

    public void close() {
        mediaControl.close();
    }
}
