/*
 * Holds one card of a matching pair: its view, image and sound resource ids, whether it may be
 * moved, its own id, its partner's id and a used flag.
 */
package obrora.chushkin.alphabetpazzle.framework;

import android.widget.ImageView;

/**
 * its class is a mapping for memory cards for their correct operation: obtaining an identifier from resources
 *
 */
public class PazzleCard {
    private ImageView view;
    private int imgResours;
    private int sound;
    private boolean isMovable;
    private int id;
    /**
     * Starts false and changes only through setIsUsed.
     */
    private boolean isUsed = false;
    /**
     * Id of the matching card; PazzleCards.getCards sets ids to array slots, so twinId indexes the
     * partner in the same array.
     */
    private int twinId;

    public PazzleCard(ImageView view, int imgResours, int sound, boolean movable, int id, int twinId) {
        this.view = view;
        this.imgResours = imgResours;
        this.sound = sound;
        isMovable = movable;
        this.id = id;
        this.twinId = twinId;
    }

    public int getImgResours() {
        return imgResours;
    }

    public ImageView getView() {
        return view;
    }

    public int getSound() {
        return sound;
    }

    public boolean isMovable() {
        return isMovable;
    }

    public void setMovable(boolean movable) {
        isMovable = movable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public int getTwinId() {
        return twinId;
    }

    public void setTwinId(int twinId) {
        this.twinId = twinId;
    }
}
