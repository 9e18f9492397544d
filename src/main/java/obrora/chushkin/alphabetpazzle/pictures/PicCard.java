/*
 * Represents one card as two stacked ImageViews: the top one shows the cover and takes clicks, the
 * bottom one shows the card's picture over a background drawable. turnCard and turnCardBack flip
 * between them with two animator sets and record in isPressed which side is up, while isGuess
 * marks a card that is already matched.
 */
package obrora.chushkin.alphabetpazzle.pictures;

import obrora.chushkin.alphabetpazzle.R;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.ImageView;

public class PicCard{
    private ImageView topImage, bottomImage;

    /**
     * pic is the drawable id compared with other cards' pictures; topPic is the cover and
     * bottomPic the background behind the picture.
     */
    private int pic, topPic, bottomPic;

    private boolean isGuess;
    private boolean isPressed = false;

    private AnimatorSet animOpenCard, animCloseCard;

    public PicCard(ImageView topImage, ImageView bottomImage, int pic, int topPic, int bottomPic){
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.pic = pic;
        this.topPic = topPic;
        this.bottomPic = bottomPic;

        setResources();

        loadAnimations();
    }

    private void setResources(){
        topImage.setImageResource(topPic);
        bottomImage.setBackgroundResource(bottomPic);
        bottomImage.setImageResource(pic);
    }

    /**
     * These setters only swap the reference; the resources, the listener and the animation targets
     * are not applied to the new view.
     */
    public void setTopImage(ImageView imageView){
        this.topImage = imageView;
    }

    public void setBottomImage(ImageView imageView){
        this.bottomImage = imageView;
    }

    public ImageView getBottomImage() {
        return bottomImage;
    }

    public ImageView getTopImage() {
        return topImage;
    }

    public int getBottomPic() {
        return bottomPic;
    }

    public int getTopPic() {
        return topPic;
    }

    public int getPic() {
        return pic;
    }

    public boolean isGuess() {
        return isGuess;
    }

    public void setGuess(boolean guess){
        this.isGuess = guess;
    }

    public boolean isPressed() {
        return isPressed;
    }

    public void setPressed(boolean pressed) {
        isPressed = pressed;
    }

    private void loadAnimations(){
        animOpenCard = (AnimatorSet) AnimatorInflater.loadAnimator(topImage.getContext(),
                R.animator.card_flip_left_out);

        animCloseCard = (AnimatorSet) AnimatorInflater.loadAnimator(topImage.getContext(),
                R.animator.card_flip_left_in);
    }

    /**
     * The listener goes on the top image only, whose id setPositionCards sets to the list index;
     * passing null removes it.
     */
    public void setListener(View.OnClickListener listener){
        topImage.setOnClickListener(listener);
    }


    public void turnCard() {
        // Fresh animator sets are inflated on every flip, so getAnimOpenCard returns the set
        // started by the latest flip.
        loadAnimations();

        // The guard makes a second turnCard on a face-up card do nothing; the open set flips the
        // cover out while the close set flips the picture in.
        if(!isPressed) {
            animOpenCard.setTarget(topImage);
            animCloseCard.setTarget(bottomImage);


            animOpenCard.start();
            animCloseCard.start();

            isPressed = true;
        }
    }

    /**
     * There is no guard here: the targets are swapped so the picture flips out and the cover flips
     * in, even if the card was already face down.
     */
    public void turnCardBack(){
        loadAnimations();

        animOpenCard.setTarget(bottomImage);
        animCloseCard.setTarget(topImage);

        animOpenCard.start();
        animCloseCard.start();

        isPressed = false;
    }

    public AnimatorSet getAnimOpenCard() {
        return animOpenCard;
    }
}
