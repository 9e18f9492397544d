package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Puts images from the assets on views. A file that cannot be read is logged and leaves the view
 * as it was.
 */
public class BackgroundDrawable {

    /**
     * Sets a random image of the assets folder as the layout's background.
     */
    public void setRandomBackground(Context context, ViewGroup layout, String folder) {
        try {
            String[] files = new AssetsFileLoader(context).getNameFiles(folder);
            InputStream stream = context.getAssets().open(folder + "/" + files[new Random().nextInt(files.length)]);
            layout.setBackground(new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(stream)));
            stream.close();
        } catch (IOException e) {
            Log.d("BackgroundDrawable", "no background in " + folder + ": " + e);
        }
    }

    /**
     * Shows the image at assetPath (e.g. "interface/stars.png") on the view.
     */
    public void setBg(Context context, ImageView imageView, String assetPath) {
        try {
            InputStream stream = context.getAssets().open(assetPath);
            imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
            stream.close();
        } catch (IOException e) {
            Log.d("BackgroundDrawable", "no image " + assetPath + ": " + e);
        }
    }
}
