/*
 * Reads a puzzle description from an XML asset and turns each layer element into a Piece with a
 * freshly created ImageView. The pull loop walks events until the end of the document. For every
 * layer tag it gathers the source, position, sposition and interactive attributes, then
 * getNewPiece loads that image from the same asset folder and builds the piece. Pieces take the
 * display scale at build time, so DisplayConfiguration must be set up before this runs.
 */
package obrora.chushkin.alphabetpazzle.u430nimalspuzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLParser {
    /**
     * Returns the pieces in document order, and an empty array rather than null when the file is
     * missing or unreadable.
     */
    public static Piece[] openXML(Context context, String path, String fileName) {
        ArrayList<Piece> list = new ArrayList<Piece>();
        String lastTagName = "";
        InputStream fin = null;
        try {

            Log.d("XML", "START_DOCUMENT");
            // The two parts are joined as they are, so path must end with a separator, for example
            // "level1/" plus "puzzle.xml".
            fin = context.getAssets().open(path + fileName);

            Log.d("XML", "open doc " + path + fileName);
            XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
            // The reader uses the platform default charset, not an encoding declared in the XML.
            xpp.setInput(new InputStreamReader(fin));
            // пока не достигнут конец документа
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {

                // получить тип текущего парсируемого события
                switch (xpp.getEventType()) {
                    // начало документа
                    case XmlPullParser.START_DOCUMENT:
                        Log.d("XML", "START_DOCUMENT");
                        break;
                    // начало тэга
                    case XmlPullParser.START_TAG:
                        Log.d("XML", "START_TAG: name = " + xpp.getName()
                                + ", depth = " + xpp.getDepth() + ", attrCount = " + xpp.getAttributeCount());
                        lastTagName = xpp.getName();
                        // Tags other than layer only update lastTagName and create no piece.
                        if (lastTagName.equals("layer")){
                            // Attributes left out stay empty. An empty position or sposition makes
                            // Double.valueOf throw a NumberFormatException, which is not caught
                            // below and leaves this method.
                            String source = "", position = "", sposition="", interactive = "";
                            for (int i = 0; i< xpp.getAttributeCount();i++){
                                // Unknown attribute names are ignored, and if a name repeats the
                                // last value wins.
                                switch (xpp.getAttributeName(i))
                                {
                                    case "source":
                                        source = xpp.getAttributeValue(i);
                                        break;
                                    case "position":
                                        position = xpp.getAttributeValue(i);
                                        break;
                                    case "sposition":
                                        sposition = xpp.getAttributeValue(i);
                                        break;
                                    case "interactive":
                                        interactive = xpp.getAttributeValue(i);
                                        break;
                                }
                            }
                            Log.d("XML!!!", "positions "+ position +" , sposition "+sposition +" , "+ "interactive "+interactive);
                            // An IOException while loading a layer's image ends the whole loop,
                            // and the outer catch then returns the pieces built so far.
                            list.add(getNewPiece(context, position, sposition, interactive, source, path));

                        }
                        break;
                    default:
                        break;
                }
                // переход к следующему событию
                xpp.next();

            }
            Log.d("XML", "END_DOCUMENT");
        }
        catch(XmlPullParserException e){
            // Parse errors are only logged, and the pieces parsed before the error are still
            // returned.
            Log.d("XML", "Error XmlPullParserException");
        }
        catch(IOException e) {
            Log.d("XML", "Error IOException " + e.toString());
        }
        finally {
            try {
                // Closes the stream in every case, including after parse or I/O errors.
                if (fin != null) fin.close();
            } catch (IOException e) {
                Log.d("XML", "Error IOException " + e.toString());
            }
        }
        return list.toArray(new Piece[list.size()]);
    }
    private static Piece getNewPiece(Context context, String position,String sposition, String interactive, String source, String path) throws IOException {

        // Only "true", in any letter case, gives a movable piece. Any other text, including empty,
        // gives false.
        Boolean movable = Boolean.valueOf(interactive.trim());
        // Position is split on a bare comma and each part is trimmed, so "120, 45" and "120,45"
        // both give 120 and 45.
        String par[] = position.split(",");
        Log.d("XML!!!", "positions "+ position +" , sposition "+sposition);
        double positionX = Double.valueOf(par[0].trim());
        double positionY = Double.valueOf(par[1].trim());

        // Sposition is split on a comma followed by a space, so it must be written as "10, 20".
        // "10,20" gives one element, and reading spar[1] then throws.
        String spar[] = sposition.split(", ");
        double spositionX = Double.valueOf(spar[0].trim());
        double spositionY = Double.valueOf(spar[1].trim());

        InputStream in = context.getAssets().open(path + source);
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        in.close();
        // The bitmap's own pixel size becomes the piece's unscaled width and height.
        int mWidth =  bitmap.getWidth();
        int mHeight =  bitmap.getHeight();

        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);

        // Sposition becomes the board position and position becomes the puzzle position.
        Piece piece = new Piece(imageView, spositionX, spositionY, positionX, positionY, mWidth, mHeight);
        piece.isMovable = movable;

        return piece;
    }
}
