/*
 * Overlays a reward popup onto a RelativeLayout: a background image, back, next and refresh
 * buttons, and two present images. The constructor adds the six views, sets their drawables, sizes
 * and places them, and then hides them. setVisibility(true) later raises the views and shows them,
 * and the getters let the caller attach click handlers to the three buttons. viewList keeps the
 * views in drawing order, with the background first.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class DialogPopup{

    private RelativeLayout rootLayout;

    private ImageView dialogPopup;

    private ImageView buttonNext;
    private ImageView buttonRefresh;
    private ImageView buttonBack;

    private ImageView present;
    private ImageView presentPet;

    /**
     * The same six views in back-to-front order; both visibility methods walk this list.
     */
    private List<ImageView> viewList = new ArrayList<>();


    /**
     * Adding comes first because the later steps use the views it creates.
     */
    public DialogPopup(RelativeLayout rootLayout){

        this.rootLayout = rootLayout;

        addViewsToLayout();
        addResources();
        setSizeAndPosition();
        setVisibility(false);
    }

    private void addViewsToLayout(){

        buttonNext = new ImageView(rootLayout.getContext());
        buttonRefresh = new ImageView(rootLayout.getContext());
        buttonBack = new ImageView(rootLayout.getContext());
        dialogPopup = new ImageView(rootLayout.getContext());

        present = new ImageView(rootLayout.getContext());
        presentPet = new ImageView(rootLayout.getContext());

        rootLayout.addView(dialogPopup);
        rootLayout.addView(buttonNext);
        rootLayout.addView(buttonBack);
        rootLayout.addView(buttonRefresh);
        rootLayout.addView(present);
        rootLayout.addView(presentPet);

        viewList.add(dialogPopup);
        viewList.add(buttonNext);
        viewList.add(buttonBack);
        viewList.add(buttonRefresh);
        viewList.add(present);
        viewList.add(presentPet);

    }

    private void addResources(){

        if(dialogPopup != null) {
            dialogPopup.setImageResource(R.drawable.dialog_bg);
            buttonBack.setImageResource(R.drawable.dialog_button_back);
            buttonNext.setImageResource(R.drawable.dialog_button_next);
            buttonRefresh.setImageResource(R.drawable.dialog_button_refresh);

            present.setImageResource(R.drawable.dialog_box_open);
            presentPet.setImageResource(R.drawable.dialog_present);
        }

    }

    public void setSizeToAllByPercent(int percent){

    }

    private  void setSizeAndPosition(){
        DisplayConfiguration.setSizeViewScale(dialogPopup, 480, 454);

        DisplayConfiguration.setSizeViewScale(buttonBack,55, 55);
        DisplayConfiguration.setSizeViewScale(buttonNext, 55, 55);
        DisplayConfiguration.setSizeViewScale(buttonRefresh, 80, 80);

        DisplayConfiguration.setSizeViewScale(present, 110, 110);
        DisplayConfiguration.setSizeViewScale(presentPet, 139, 182);

        DisplayConfiguration.setPositionScaleXNotY(dialogPopup, 0 , 172);

        DisplayConfiguration.setPositionScaleXNotY(buttonBack, 140, 480);
        DisplayConfiguration.setPositionScaleXNotY(buttonNext, 280, 480);
        DisplayConfiguration.setPositionScaleXNotY(buttonRefresh, 195, 490);

        DisplayConfiguration.setPositionScaleXNotY(present, 78, 333);
        DisplayConfiguration.setPositionScaleXNotY(presentPet, 205, 300);
    }

    /**
     * Showing removes and re-adds each view in list order. This makes them the last children of
     * rootLayout, so they draw above anything added to it since, and the background, re-added
     * first, stays under the buttons. Hiding uses GONE, which also takes the views out of the
     * layout.
     */
    public void setVisibility(boolean enable){

        if(enable){
            for(ImageView image:viewList){
                rootLayout.removeView(image);
                rootLayout.addView(image);
            }
            setVisibility(View.VISIBLE);
        }else{
            setVisibility(View.GONE);
        }
    }

    private void setVisibility(int visibility){
        for(ImageView image:viewList){
            image.setVisibility(visibility);
        }
    }

    /**
     * The buttons get no listeners here; callers attach them through these getters.
     */
    public ImageView getButtonNext() {
        return buttonNext;
    }

    public ImageView getButtonRefresh() {
        return buttonRefresh;
    }

    public ImageView getButtonBack() {
        return buttonBack;
    }
}
