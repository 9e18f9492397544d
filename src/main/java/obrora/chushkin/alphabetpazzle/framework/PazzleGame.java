/*
 * Runs one round of a drag-and-drop matching puzzle over a set of PazzleCard views in a
 * RelativeLayout. A touch-down picks the card, plays its sound and raises it to the top. Moves
 * drag it until it lands near its twin's target, where it snaps, locks and animates. A release
 * before that sends it back to its home slot. The touch handlers share lastPazzleCard, isTouchView
 * and the grab offsets, so onTouchDown must come before eventMove and eventUP. Once no card is
 * movable, every card spins away and the end screen slides in.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.R;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PazzleGame {
    private RelativeLayout rootLayout;
    private Context context;
    /**
     * Home slot for each card, indexed by the card's position in pazzleCards, in unscaled design
     * coordinates that are scaled when used.
     */
    public int[][] positionOnLayout ={{30,180},{30,374},{30,574}
                                     , {300,180},{300,374},{300,574}};

    /**
     * Snap targets in pixels, indexed by a card's twin id, with both coordinates multiplied by
     * scaleX.
     */
    public int[][] winnerPositions ={{(int)(DisplayConfiguration.scaleX*152) ,(int)(DisplayConfiguration.scaleX*179)},
                                    {(int)(DisplayConfiguration.scaleX*152) ,(int)(DisplayConfiguration.scaleX*373)},
                                    {(int)(DisplayConfiguration.scaleX*152) ,(int)(DisplayConfiguration.scaleX*573)} };

    public PazzleCard[] pazzleCards;
    public PazzleCard lastPazzleCard=null;

    /**
     * Id of the last card touched, so touching the same card again does not re-add its view.
     */
    private int cardId = -1;
    private  MediaPlayer mediaPlayer, mPlayer;
    private MediaControl mediaControl;
    private boolean isTouchView = false;
    private int offsetX, offsetY;

    /**
     * Column indexes into the {x, y} pairs of both position tables.
     */
    private int indexX=0, indexY=1;


    public PazzleGame(Context context, RelativeLayout rootLayout, PazzleCard[] pazzleCards){
        this.pazzleCards = pazzleCards;
        this.context = context;
        this.rootLayout = rootLayout;

        mediaControl = new MediaControl(context);

        preparationForGameOver();
    }

    public void startGameWithAnimation(View[] views){
        for (View v: views) {
            v.clearAnimation();

            v.setVisibility(View.GONE);
            v.setAnimation(null);

        }

        rootLayout.findViewById(R.id.flags).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.nextgame).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.sun).setVisibility(View.GONE);

        rootLayout.findViewById(R.id.next_pazzle).setVisibility(View.VISIBLE);

        AnimationView.translateFromToRealLocationOneByOne(mediaControl, views, 0);
    }

    /**
     * A card that is already placed still plays its sound and comes to the front, but it is
     * cleared from lastPazzleCard so it cannot be dragged. The grab point inside the view is kept
     * so later moves keep the card under the finger.
     */
    public void onTouchDown(View view, MotionEvent event) {
        PazzleCard card = getCard((ImageView) view);
        if (card != null) {
            playCardSound(card.getId());

            isTouchView = true;

            offsetX = (int) event.getX();
            offsetY = (int) event.getY();

            if(cardId != card.getId()){
                setViewUp(card.getView());
            }

            if (card.isMovable()) {
                this.lastPazzleCard = card;
            } else {
                this.lastPazzleCard = null;
                isTouchView = false;
            }

            cardId = card.getId();
        }
    }
    public PazzleCard getCard(ImageView view){
        for (PazzleCard c: pazzleCards) {
            if(view == c.getView())return c;
        }
        return null;
    }

    private int numberInArrayOfCard(PazzleCard card){
        for (int i = 0; i < pazzleCards.length; i++) {
            if(pazzleCards[i] == card){
                return i;
            }
        }
        return -1;
    }
    /**
     * mPlayer and mediaPlayer only hold the player returned by MediaControl.
     */
    private void playVoice(int res){
        mPlayer = mediaControl.playSoundWithStopBefore(res);
    }

    /**
     * Card ids double as indices into pazzleCards, and negative ids play nothing.
     */
    private void playCardSound(int id){
        if(id > -1)mediaPlayer = mediaControl.playSoundWithStopBefore(pazzleCards[id].getSound());
    }

    /**
     * On a snap, isTouchView is cleared so further moves in the same gesture do nothing.
     * lastPazzleCard is no longer movable, so eventUP will not send it home.
     */
    public void eventMove(View view, MotionEvent event){

        if(lastPazzleCard!=null && isTouchView && lastPazzleCard.isMovable()) {
            if(checkPosition(lastPazzleCard, event, offsetX, offsetY)){
                DisplayConfiguration.setPosition(lastPazzleCard.getView(), winnerPositions[lastPazzleCard.getTwinId()][indexX], winnerPositions[lastPazzleCard.getTwinId()][indexY], 0,0);
                DisplayConfiguration.setSizeViewScale(lastPazzleCard.getView(), 161,161);
                lastPazzleCard.getView().setImageResource(lastPazzleCard.getImgResours());
                // Raises and pulses the twin card's view together with the one just placed.
                animationToGetPositionPazzle(pazzleCards[lastPazzleCard.getTwinId()].getView(), lastPazzleCard.getView());
                playVoice(R.raw.done_card);
                isTouchView = false;
                if(isGameOver())gameOver();
            }
            else DisplayConfiguration.move(lastPazzleCard.getView(), event, offsetX, offsetY);
        }
    }

    /**
     * The position in pazzleCards picks the home slot. The view is moved there at once, then
     * animated from the drop point to zero offset so it seems to slide back. For example, with
     * scaleX 1, slot x 30, touch x 200 and offsetX 20, it starts 150 px to the right.
     */
    public void eventUP(View view, MotionEvent event){
        isTouchView = false;

        int n = numberInArrayOfCard(lastPazzleCard);
        if(lastPazzleCard!=null && lastPazzleCard.isMovable() && n>=0){

            ImageView v = lastPazzleCard.getView();
            DisplayConfiguration.setPositionScale(v, positionOnLayout[n][indexX], positionOnLayout[n][indexY], 0,0);

            lastPazzleCard.getView().startAnimation(AnimationView.getTranslateAnimation(
                    event.getX() - (int)(positionOnLayout[n][indexX] * DisplayConfiguration.scaleX) - offsetX ,
                     0f,
                    event.getY() -  (int)(positionOnLayout[n][indexY] * DisplayConfiguration.scaleX) -offsetY,
                     0f,
                    350)
            );
        }
        lastPazzleCard = null;
    }

    /**
     * Removing and re-adding makes the view the last child, so it draws above its siblings.
     */
    private void setViewUp(View view){
        rootLayout.removeView(view);
        rootLayout.addView(view);
    }

    /**
     * Takes the card's top-left as the touch point minus the grab offset and tests the target
     * against it. On X the window is -tolerance to +rightTolerance, and on Y it is ±tolerance. For
     * example, with scaleX 1, target x 152 and left 140, 152 < 190 and 152 > 120 both hold. A
     * match also locks the card, so isGameOver can count it.
     */
    private boolean checkPosition(PazzleCard card , MotionEvent event, int offsetX, int offsetY){
        int tolerance = (int)(DisplayConfiguration.scaleX * 20);
        int rightTolerance = (int)(DisplayConfiguration.scaleX * 50);

        if( winnerPositions[card.getTwinId()][indexX] < rightTolerance+ ((int)event.getX() - offsetX)
            && winnerPositions[card.getTwinId()][indexX] > ((int)event.getX() - offsetX) -tolerance
                && winnerPositions[card.getTwinId()][indexY]  < (int)event.getY() - offsetY + tolerance
                && winnerPositions[card.getTwinId()][indexY] > (int)event.getY() - offsetY - tolerance){

            card.setMovable(false);
            return true;
        }
        return false;
    }

    public  void animationToGetPositionPazzle(View v, View our){
        setViewUp(v);
        v.startAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.scale_letter));
        our.startAnimation(AnimationUtils.loadAnimation(our.getContext(), R.anim.scale_letter));
    }

    /**
     * True only when every card has been locked by checkPosition, and true for an empty array.
     */
    private boolean isGameOver(){
        for (PazzleCard c: pazzleCards) {
            if(c.isMovable())return false;
        }
        return true;
    }

    /**
     * Only the animation end of the last array element starts runGameOver, and the applause starts
     * at once without waiting.
     */
    private void gameOver(){

        for (PazzleCard c: pazzleCards ) {

            rootLayout.findViewById(R.id.next_pazzle).setVisibility(View.GONE);
            c.getView().startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_abc));
            // Each card hides itself when its spin ends; the last card's end starts the end screen.
            c.getView().getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    c.getView().setVisibility(View.GONE);
                    if (c == pazzleCards[pazzleCards.length - 1]) runGameOver();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        playVoice(R.raw.aplause5);
    }

    /**
     * Sizes and places the end-screen views once, from the constructor, so runGameOver only has to
     * animate and show them.
     */
    public void preparationForGameOver(){

        ImageView flags = rootLayout.findViewById(R.id.flags);
        ImageView nextGame = rootLayout.findViewById(R.id.nextgame);
        ImageView sun = rootLayout.findViewById(R.id.sun);

        DisplayConfiguration.setSizeViewScale(flags, 480, 385);
        DisplayConfiguration.setSizeViewScale(nextGame, 85, 85);
        DisplayConfiguration.setSizeViewScale(sun, 400, 400);

        DisplayConfiguration.setPositionScaleXY(flags, 0, 250);
        DisplayConfiguration.setPositionScaleXY(sun, 40, 200);
    }

    /**
     * Flags rise from 830*scaleX below their place over 1350 ms. The next-game button comes in
     * from below and from the right. The sun is shown and animated only after the button's slide
     * ends.
     */
    public void runGameOver(){
        ImageView flags = rootLayout.findViewById(R.id.flags);
        ImageView nextGame = rootLayout.findViewById(R.id.nextgame);
        final ImageView sun = rootLayout.findViewById(R.id.sun);
        final Animation forSun = AnimationUtils.loadAnimation(context, R.anim.sun);

        flags.startAnimation(AnimationView.getTranslateAnimation(0f,0f, 830f * DisplayConfiguration.scaleX, 0f,1350));
        nextGame.startAnimation(AnimationView.getTranslateAnimation(207f * DisplayConfiguration.scaleX,0f, 830f * DisplayConfiguration.scaleX, 0f,1350));

        nextGame.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                sun.setVisibility(View.VISIBLE);
                sun.startAnimation(forSun);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        flags.setVisibility(View.VISIBLE);
        nextGame.setVisibility(View.VISIBLE);
    }

    public void  pause(){
        mediaControl.pause();
    }

    public void resume(){
        mediaControl.startBacgroundMusic();
    }

}
