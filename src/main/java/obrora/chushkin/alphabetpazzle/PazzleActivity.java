/*
 * Runs a puzzle round of six cards. setupPazzle fetches the six image views and hides them, then
 * sets card images from PazzleCards.getCards. It places and tilts the cards and gives each one
 * this activity as its touch listener. A PazzleGame built over the root layout and those cards
 * handles the round: a press on a card reaches onTouchDown through onTouch, while moves and
 * releases on the root layout go to eventMove and eventUP. The next button hides the nextgame,
 * flags and sun views, then rebuilds the cards and a fresh PazzleGame. The full-screen ad follows
 * the static isShows flag, which flips in onDestroy.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.PazzleCard;
import obrora.chushkin.alphabetpazzle.framework.PazzleCards;
import obrora.chushkin.alphabetpazzle.framework.PazzleGame;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PazzleActivity extends Activity implements View.OnTouchListener{

    /**
     * Filled by setupPazzle in the order of pazzleIds. Indices 0 to 2 are the left column and 3
     * to 5 the right column.
     */
    ImageView[] pazzles=new ImageView[6];
    int[] pazzleIds={R.id.pazzle_b1,R.id.pazzle_b2,R.id.pazzle_b3,R.id.pazzle_p1,R.id.pazzle_p2,R.id.pazzle_p3};
    /**
     * Replaced on each setupPazzle call. PazzleGame gets the array that is current when it is
     * built, so a new game has to follow every new setup.
     */
    protected PazzleCard[] pazzleCard;
    protected PazzleGame pazzleGame;
    protected RelativeLayout rootLayout;
    private AdView adView;
    //реклама
    private InterstitialAd interstitialAd;
    /**
     * Static and shared by all instances. It starts false, so the full-screen ad loads only after
     * an earlier instance's onDestroy has set it true.
     */
    private static boolean isShows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // портрет
        setContentView(R.layout.activity_pazzle);
        // setupPazzle must run before the PazzleGame below is built, since it creates pazzleCard;
        // rootLayout is also found before that construction.
        setupMenu();
        setupPazzle();
        adView = Banner.setReklamaBanner(this,getString(R.string.pazzle_banner), AdSize.SMART_BANNER,true,findViewById(R.id.banner_reklama_pazzle));
        rootLayout=findViewById(R.id.pazzle_root);
        pazzleGame=new PazzleGame(this,rootLayout,pazzleCard);
        pazzleGame.startGameWithAnimation(pazzles);
        // Returning true keeps the rest of the gesture coming to this listener. Only move and up
        // are passed on; the down is handled per card in onTouch.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_MOVE:
                        pazzleGame.eventMove(v,event);
                        break;
                    case MotionEvent.ACTION_UP:
                        pazzleGame.eventUP(v,event);
                        break;
                }
                return true;
            }
        });
        ////////реклама
        if(isShows)
            interstitialAd=Banner.setReklamaBannerFullScreen(this,getString(R.string.pazzle_full));
    }

    //кнопка
    public void clickNextPazzle(View view){
        setupPazzle();
        // Clears and hides the end-of-round views before the new round starts with its animation.
        rootLayout.findViewById(R.id.nextgame).clearAnimation();
        rootLayout.findViewById(R.id.flags).clearAnimation();
        rootLayout.findViewById(R.id.sun).clearAnimation();
        rootLayout.findViewById(R.id.nextgame).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.flags).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.sun).setVisibility(View.GONE);
        // A new game is built because the old one holds the previous cards.
        pazzleGame=new PazzleGame(this,rootLayout,pazzleCard);
        pazzleGame.startGameWithAnimation(pazzles);
    }

    public void clickDestroyPazzle(View view){
      this.finish();
    }
    ///setOnTouch

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed by this listener, so the gesture can go on
        // to the root layout's listener, which handles move and up.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            pazzleGame.onTouchDown(v,event);
        }
        return false;
    }

    public void setupPazzle(){
        for(int i=0;i<pazzleIds.length;i++){
            pazzles[i]=findViewById(pazzleIds[i]);
            pazzles[i].setVisibility(View.GONE);
        }
        setImageResource(pazzles);
    }

    private void setImageResource(ImageView[] imageViews){
        // getCards receives the views and returns the cards whose images fill them. Entries 0 to 2
        // are sized 178 by 161, and entries 3 to 5 start at 161 by 161.
        pazzleCard= PazzleCards.getCards(imageViews);
        for(int i=0;i<3;i++){
           imageViews[i].setImageResource(pazzleCard[i].getImgResours());
            DisplayConfiguration.setSizeViewScale(imageViews[i],178,161);
        }
        for(int i=3;i<6;i++){
            imageViews[i].setImageResource(pazzleCard[i].getImgResours());
            DisplayConfiguration.setSizeViewScale(imageViews[i],161,161);
        }

        DisplayConfiguration.setPositionScale(imageViews[0], 30, 180,0,0);
        DisplayConfiguration.setPositionScale(imageViews[1], 30, 374,0,0);
        DisplayConfiguration.setPositionScale(imageViews[2], 30, 574,0,0);
        DisplayConfiguration.setPositionScale(imageViews[3], 300, 180,0,0);
        DisplayConfiguration.setPositionScale(imageViews[4], 300, 374,0,0);
        DisplayConfiguration.setPositionScale(imageViews[5], 300, 574,0,0);

        // Right-column cards are tilted by 5, -5 and 5. Their final size, 180 by 180, is set after
        // this.
        DisplayConfiguration.rotate(imageViews[3],5);
        DisplayConfiguration.rotate(imageViews[4],-5);
        DisplayConfiguration.rotate(imageViews[5],5);

        for(int i=3;i<6;i++){
            DisplayConfiguration.setSizeViewScale(imageViews[i],180, 180);
        }
        // Every card's view gets this activity as its touch listener, so presses reach onTouch and
        // then PazzleGame.
        for (PazzleCard item : pazzleCard){
            item.getView().setOnTouchListener(this);
        }
    }

    public void setupMenu(){
        ImageView imageHome=findViewById(R.id.home_pazzle);
        ImageView imageNext=findViewById(R.id.next_pazzle);
        DisplayConfiguration.setSizeViewScale(imageHome,65,65);
        DisplayConfiguration.setSizeViewScale(imageNext,65,65);
        DisplayConfiguration.setPositionScale(imageHome,25, 58, 0, 0);
        DisplayConfiguration.setPositionScale(imageNext,315, 58, 0, 0);
    }

    @Override
     public void onPause(){
        // pazzleGame is created in onCreate, so it exists by the first pause. The full-screen ad,
        // if loaded, is shown on every pause.
        pazzleGame.pause();
        //баннер
        if(adView!=null){
            adView.pause();
        }
        //интестинал
        if(isShows){
            if(interstitialAd!=null){
                interstitialAd.show(this);
            }
        }
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        pazzleGame.resume();
        if(adView!=null){
            adView.resume();
        }
    }

    @Override
    protected void onDestroy(){
        // Flips the flag so the next instance does the opposite about loading the full-screen ad.
        isShows=!isShows;
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
