/*
 * Shows nine number images at fixed scaled spots. Tapping one, or stepping with back and next,
 * shows a large picture of that number and plays its sound, then hides the picture again when the
 * sound ends. The field number holds the current index, shared by the tap and step handlers, and
 * mPlayer is released and replaced on every play. MediaControl background music starts on resume
 * and pauses on pause. A banner ad is set up in onCreate; the full-screen ad is loaded only when
 * the static isShows flag is true, which flips each time an instance is destroyed, and it is shown
 * from onPause.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.Banner;
import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.MediaControl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Numbers extends Activity {

    private ImageView image;
    private MediaPlayer mPlayer;
    private MediaControl mediaControl;
    private Animation animForNumber;
    private Animation scale;
    private View view;
    private AdView adView;
    //реклама
    private InterstitialAd interstitialAd;
    /**
     * Static, so one value is shared by every instance of this activity in the process. It starts
     * false and flips in onDestroy, so the full-screen ad loads on alternate creations of this
     * screen.
     */
    private static boolean isShows;

    /**
     * The three arrays run in parallel: index i names the view, sound and large image for the
     * number i + 1, so they must keep the same length and order.
     */
    public int[] numId={R.id.num_1,R.id.num_2,R.id.num_3,R.id.num_4,R.id.num_5,R.id.num_6,R.id.num_7,
            R.id.num_8,R.id.num_9
    };
    public int[] numSound={R.raw.num1,R.raw.num2,R.raw.num3,R.raw.num4,R.raw.num5,R.raw.num6,R.raw.num7,
            R.raw.num8,R.raw.num9
    };
    public int[] numImg={R.drawable.num_1,R.drawable.num_2,R.drawable.num_3,R.drawable.num_4,R.drawable.num_5,
            R.drawable.num_6,R.drawable.num_7,R.drawable.num_8,R.drawable.num_9
    };

    /**
     * Index of the number last shown, from 0 to 8. The value -1 means none has been shown yet, so
     * next goes to 0 and back goes to 8.
     */
    private int number=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // портрет
        setContentView(R.layout.activity_numbers);
        // Created empty so the first release in clickOfNum or playNumber has a player to act on.
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaControl = new MediaControl(this);
        adView = Banner.setReklamaBanner(this,getString(R.string.numbers_banner), AdSize.SMART_BANNER,true,findViewById(R.id.banner_reklama_numbers));
        // Two separate animations are loaded from the same resource, so the tapped view and the
        // large image can each run one at the same time.
        animForNumber=AnimationUtils.loadAnimation(this,R.anim.scale_abc);
        scale=AnimationUtils.loadAnimation(this,R.anim.scale_abc);
        ImageView home=findViewById(R.id.home_num);
        ImageView next=findViewById(R.id.next_num);
        ImageView back=findViewById(R.id.back_num);
        image=findViewById(R.id.num_big);
        // Home sits at left, back beside it and next at right, all 65 by 65 in the units that
        // DisplayConfiguration scales from.
        DisplayConfiguration.setSizeViewScale(home,65,65);
        DisplayConfiguration.setSizeViewScale(next,65,65);
        DisplayConfiguration.setSizeViewScale(back,65,65);
        DisplayConfiguration.setPositionScale(home,25, 58, 0, 0);
        DisplayConfiguration.setPositionScale(back,100, 58, 0, 0);
        DisplayConfiguration.setPositionScale(next,315, 58, 0, 0);
        setupNumbers();
        // When isShows is false, interstitialAd stays null and onPause skips it.
        if(isShows)
            interstitialAd=Banner.setReklamaBannerFullScreen(this,getString(R.string.numbers_full));
    }

    /**
     * Finishing leads to onDestroy, which flips isShows for the next time the screen opens.
     */
    public void clickDestroyInNum(View view) { this.finish(); }

    //// nubmers
    public void setupNumbers(){

        // Views are looked up in numId order, so imageViews[i] matches numSound[i] and numImg[i];
        // each number gets its own size and spot below.
        ImageView[] imageViews=new ImageView[numId.length];

        for(int i=0;i<numId.length;i++){
            imageViews[i]=findViewById(numId[i]);
        }

        DisplayConfiguration.setSizeViewScale(imageViews[0],151,150);
        DisplayConfiguration.setSizeViewScale(imageViews[1],193,167);
        DisplayConfiguration.setSizeViewScale(imageViews[2],210,200);

        DisplayConfiguration.setSizeViewScale(imageViews[3],142,198);
        DisplayConfiguration.setSizeViewScale(imageViews[4],194,196);
        DisplayConfiguration.setSizeViewScale(imageViews[5],182,208);

        DisplayConfiguration.setSizeViewScale(imageViews[6],123,171);
        DisplayConfiguration.setSizeViewScale(imageViews[7],187,215);
        DisplayConfiguration.setSizeViewScale(imageViews[8],176,195);

        DisplayConfiguration.setPositionScale(imageViews[0],15,130,0,0);
        DisplayConfiguration.setPositionScale(imageViews[1],124,221,0,0);
        DisplayConfiguration.setPositionScale(imageViews[2],227,92,0,0);

        DisplayConfiguration.setPositionScale(imageViews[3],12,305,0,0);
        DisplayConfiguration.setPositionScale(imageViews[4],158,391,0,0);
        DisplayConfiguration.setPositionScale(imageViews[5],305,300,0,0);

        DisplayConfiguration.setPositionScale(imageViews[6],28,485,0,0);
        DisplayConfiguration.setPositionScale(imageViews[7],156,566,0,0);
        DisplayConfiguration.setPositionScale(imageViews[8],314,513,0,0);
    }

     public void clickOfNum(View view){

         // Stops the animation on the view tapped before, so only the newly tapped view runs it.
         if(this.view!=null){this.view.clearAnimation();}

        this.view=view;
        this.view.clearAnimation();

        int index;

        // Releases the current player before the field is pointed at a newly created one.
        mPlayer.release();

        this.view.startAnimation(animForNumber);
        // Maps the tapped view back to its array index through getNumByIdR.
        index=getNumByIdR(this.view.getId());
        // Storing the index lets back and next continue from the tapped number. For example,
        // tapping the view for 5 sets 4, and next then shows 6.
        number=index;
        // Hiding and then showing the large image resets it before the new picture and animation
        // are applied.
        image.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        image.setImageResource(numImg[index]);

        image.startAnimation(scale);

        mPlayer=MediaPlayer.create(this, getSoundNum(index));
        mPlayer.start();

        // When the sound ends, the large image is hidden again.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                image.setVisibility(View.GONE);
            }
        });
    }

    /**
     * index is an array index from 0 to 8, not the digit itself. For example, index 2 gives the
     * sound for 3.
     */
    public int getSoundNum(int index){ return numSound[index];}

    /**
     * Linear search over numId. An id that is not in the array falls through to 0, the same result
     * as the first view.
     */
    private int getNumByIdR(int viewId){
        int index=0;
        for(int i=0;i<numId.length;i++){
            if(numId[i]==viewId){
                index=i;
                break;
            }
        }
        return index;
    }

    public void clickBackNum(View view){
        // Wraps around: from 0, or from -1 when nothing has been shown yet, it goes to 8;
        // otherwise it steps down by one, so 5 becomes 4.
        if(number<=0){
            number=numId.length-1;
        }
        else{
            number--;
        }
        playNumber(number);
    }

    public void clickNextNum(View view){
        // Wraps from 8 to 0. From -1 the increment also gives 0.
        if(number==numId.length-1){
            number=0;
        }else{
            number++;
        }
        playNumber(number);
    }

    /**
     * Same display as clickOfNum, but with no tapped view to animate. index must be in the range 0
     * to 8.
     */
    public void playNumber(int index){

        // Only clears the last tapped view's animation; this.view is kept, so a later tap still
        // clears it.
        if(this.view!=null){this.view.clearAnimation();}

        mPlayer.release();
        image.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        image.setImageResource(numImg[index]);

        image.startAnimation(scale);

        mPlayer=MediaPlayer.create(this, getSoundNum(index));
        mPlayer.start();

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                image.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides whichever view was clicked.
     */
    public void clickFish (View view){
        view.setVisibility(View.GONE);
    }

    @Override
    public void onPause(){
        mediaControl.pause();
        // Pauses the background music and the current number sound. The full-screen ad, when
        // loaded, is shown on every pause of this screen.
        mPlayer.pause();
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
        mediaControl.startBacgroundMusic();
        //баннер
        if(adView!=null){
            adView.resume();
        }
    }

    @Override
    protected void onDestroy(){
        // Flipping here makes the next creation of this activity do the opposite of this one about
        // loading the full-screen ad.
        isShows=!isShows;
        mediaControl.close();
        mPlayer.release();
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
