/*
 * Shows one alphabet page. create stores the page number in the arguments, and onCreate reads it
 * back. onCreateView builds the letter and picture views in code, hides the layout's own
 * slide_letter and slide_pic, and fills the new views and the caption from
 * ImagesAdapter.LetterCards at that index. Tapping the letter or the picture scales it and plays
 * its sound. Pressing inside a fixed area shows the smile view with a sound and hides it when the
 * sound ends. Each page keeps one MediaPlayer, which is released and replaced on every sound and
 * released in onDestroyView.
 */
package obrora.chushkin.alphabetpazzle;

import obrora.chushkin.alphabetpazzle.framework.DisplayConfiguration;
import obrora.chushkin.alphabetpazzle.framework.ImagesAdapter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ScreenSlidePageFragmentG extends Fragment {

    /**
     * Key under which the page number is stored in the arguments bundle.
     */
    public static final String ARG_PAGE="Alphabet";
    private int mPageNumber;
    private MediaPlayer mPlayer;
    ImageView letter;
    ImageView pic;
    TextView text;
    Animation animScale;
    ImageView destroy;
    ImageView next;
    ImageView back;
    ImageView smile;
    ViewGroup rootView;

    public static ScreenSlidePageFragmentG create(int pageNumber){
        ScreenSlidePageFragmentG fragment= new ScreenSlidePageFragmentG();
        Bundle args=new Bundle();
        args.putInt(ARG_PAGE,pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Needs the arguments set by create. A missing key gives 0, the first page.
        mPageNumber=getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=(ViewGroup) inflater.inflate(R.layout.activity_page_fragments, container, false);
        // The letter and picture views are made here and added to rootView, while the layout's
        // views for the same roles stay hidden.
        letter=new ImageView(getContext());
        ImageView image=rootView.findViewById(R.id.slide_letter);
        image.setVisibility(View.GONE);
        pic=new ImageView(getContext());
        image=rootView.findViewById(R.id.slide_pic);
        image.setVisibility(View.GONE);
        rootView.addView(letter);
        rootView.addView(pic);
        text=rootView.findViewById(R.id.slide_text);
        destroy=rootView.findViewById(R.id.imageDestroy);
        next=rootView.findViewById(R.id.imageNext2);
        back=rootView.findViewById(R.id.imageBack2);
        smile=rootView.findViewById(R.id.smile);
        Log.d("ScreenSlider", " Page number: " + mPageNumber);
        // mPageNumber must be a valid index into ImagesAdapter.LetterCards.
        pic.setImageResource(ImagesAdapter.LetterCards[mPageNumber].getImg());
        letter.setImageResource(ImagesAdapter.LetterCards[mPageNumber].getLetter());
        DisplayConfiguration.setSizeViewScale(letter,180,180);
        DisplayConfiguration.setSizeViewScale(pic,210, 210);
        DisplayConfiguration.setSizeViewScale(smile,55, 48);
        DisplayConfiguration.setPositionScaleXY(letter,53,453);
        DisplayConfiguration.setPositionScaleXY(pic,225,424);
        DisplayConfiguration.setPositionScaleXNotY(smile,216,305);
        text.setText(ImagesAdapter.LetterCards[mPageNumber].getNamePic());
        // One animation object is shared by the letter and the picture; clearAll stops it on both
        // before the tapped one starts it.
        animScale= AnimationUtils.loadAnimation(rootView.getContext(),R.anim.scale_letter);
        // An empty player is created so the first release in playMedia or in the touch handler has
        // an object to act on.
        mPlayer=new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAll();
                v.startAnimation(animScale);
                playMedia(ImagesAdapter.LetterCards[mPageNumber].getSoundLetter());
            }
        });

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAll();
                v.startAnimation(animScale);
                playMedia(ImagesAdapter.LetterCards[mPageNumber].getSoundPic());
            }
        });

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch pixels are divided by DisplayConfiguration's scale so they can be compared
                // in placement units, with exclusive bounds. For example, a press at 460, 640 with
                // both scales at 2.0 gives 230, 320, which is inside.
                int X = (int) (event.getX() / DisplayConfiguration.scaleX);
                int Y = (int) (event.getY() / DisplayConfiguration.scaleY);
                // a touch in this area shows the smile and plays its sound
                if(event.getAction() == MotionEvent.ACTION_DOWN && (200 < Y && Y < 450) && (100 < X && X < 360)){
                    mPlayer.release();
                    smile.setVisibility(View.VISIBLE);
                    mPlayer=MediaPlayer.create(rootView.getContext(),R.raw.smile2);
                    mPlayer.start();
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            smile.setVisibility(View.GONE);
                        }
                    });
                }
                // Returning true consumes every touch on the root view, not only presses inside
                // the area.
                return true;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Frees the page's player when its views go away.
        mPlayer.release();
        super.onDestroyView();
    }

    public int getPageNumber(){
        return mPageNumber;
    }

    /**
     * Sets the same value for height and width on the view's existing layout params.
     */
    private void setSizeView(View view,int size){
        view.getLayoutParams().height=size;
        view.getLayoutParams().width=size;
    }

    /**
     * Any exception while clearing is caught and ignored.
     */
    private void clearAll(){
        try{
        letter.clearAnimation();
        pic.clearAnimation();
        }catch (Exception ex){

        }
    }

    /**
     * Releases the current player before the field is pointed at a newly created one.
     */
    private void playMedia (int id){
        mPlayer.release();
        mPlayer=MediaPlayer.create(rootView.getContext(),id);
        mPlayer.start();
    }

     /**
      * Plays id, then plays id2 through playMedia once the first sound finishes. A failure is
      * logged under the app name with the exception message.
      */
     public void playSong(final int id,final int id2){
         try {
             mPlayer.release();
             mPlayer = MediaPlayer.create(rootView.getContext(), id);
             mPlayer.start();
             mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                 @Override
                 public void onCompletion(MediaPlayer mp) {
                     playMedia(id2);
                 }
             });
         }catch(Exception ex){
             Log.v(getString(R.string.app_name),ex.getMessage());
         }
    }
}
