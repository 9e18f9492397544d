package obrora.chushkin.alphabetpazzle.wordpuzzlegame;

import android.content.Context;

import java.io.IOException;

/**
 * Reads the contents of the app's assets folders.
 */
public class AssetsFileLoader {

    private Context context;

    public AssetsFileLoader(Context context) {
        this.context = context;
    }

    /**
     * The names of the files in the given assets folder, without the folder.
     */
    public String[] getNameFiles(String folder) throws IOException {
        return context.getAssets().list(folder);
    }
}
