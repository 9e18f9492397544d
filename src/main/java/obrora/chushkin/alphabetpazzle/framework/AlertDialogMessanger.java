/*
 * Shows the app's dialogs and launches outside apps. The info alerts and the promo dialog are
 * built fresh on each call with the AndroidX builder. The parent gate in parentGateDialog keeps
 * its dialog, views and buttons in static fields, so only the most recent gate can be reached
 * through them. random_eq writes its answer into the static res, and the shared digit listener
 * compares that answer with the pressed button's index, which getId finds through the numbers
 * table. A correct answer opens the YouTube channel, trying two YouTube activities before a plain
 * view intent; a wrong answer closes the gate.
 */
package obrora.chushkin.alphabetpazzle.framework;

import obrora.chushkin.alphabetpazzle.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AlertDialogMessanger {

    /**
     * Builder, dialog and views of the current parent gate. Each parentGateDialog call overwrites
     * them, and the exit and digit listeners read dialog only when clicked, so they act on the
     * latest gate.
     */
    private static AlertDialog.Builder dialog_builder;
    private static AlertDialog dialog ;
    private static ImageView bg;

    private static ImageButton b0;
    private static ImageButton b1;
    private static ImageButton b2;
    private static ImageButton b3;
    private static ImageButton b4;
    private static ImageButton b5;
    private static ImageButton b6;
    private static ImageButton b7;
    private static ImageButton b8;
    private static ImageButton b9;
    private static  ImageButton exit_bt;
    private static TextView view_eq;

    /**
     * Answer of the equation most recently made by random_eq, from 0 to 9. The digit listener
     * compares it with the pressed button's index.
     */
    public static Integer res = 0;
    /**
     * Button ids in digit order: the position of an id is the digit that button stands for, so n0
     * must stay at index 0 and n9 at index 9.
     */
    public static Integer numbers[] = new Integer[]{
    R.id.n0,R.id.n1,R.id.n2,R.id.n3,R.id.n4,R.id.n5,
    R.id.n6,R.id.n7,R.id.n8,R.id.n9};

    private final static  String youtubeUrl = "http://www.youtube.com/c/ExampleKidsChannel?sub_confirmation=1";

    public static DialogPopup dialogPopupWellDone(RelativeLayout layout){
        new DialogPopup(layout);
        return new DialogPopup(layout);
    }

    /**
     * Non-cancelable alert: back presses and outside taps do nothing, and only the OK button
     * closes it.
     */
    public static void messageInfo(Context context,String title,String messageShow,int idIcon){
        androidx.appcompat.app.AlertDialog.Builder dialog_builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        dialog_builder.setTitle(title)
                .setMessage(messageShow)
                .setIcon(idIcon)
                .setCancelable(false)
                .setNegativeButton("ОК",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        androidx.appcompat.app.AlertDialog alert = dialog_builder.create();
        alert.show();
    }

    /**
     * Same kind of alert as the other overload, with a fixed title, message and icon.
     */
    public static void messageInfo(Context context){
        androidx.appcompat.app.AlertDialog.Builder dialog_builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        dialog_builder.setTitle("Информация")
                .setMessage("В скором времени будет доступно")
                .setIcon(R.drawable.pic1)
                .setCancelable(false)
                .setNegativeButton("ОК!",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        androidx.appcompat.app.AlertDialog alert = dialog_builder.create();
        alert.show();
    }

    /**
     * Promo dialog with the inflated layout as its body. The positive button opens the channel,
     * first in the YouTube player activity, then in its watch activity, then as a plain view
     * intent that any browser can handle. The negative button also finishes the given activity, so
     * leaving the dialog leaves that screen.
     */
    public static void showDialog(final Context context, Window window, final Activity activity){

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);

        builder.setIcon(android.R.drawable.btn_star_big_on);
        builder.setTitle("Эта игра из:");
        LayoutInflater inflater  = window.getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_chars_game, null);
        builder.setView(view);
        builder.setPositiveButton("   Скачать", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent videoClient = new Intent(Intent.ACTION_VIEW);
                videoClient.setData(Uri.parse(youtubeUrl));
                videoClient.setClassName("com.google.android.youtube", "com.google.android.youtube.PlayerActivity");

                try {
                    context.startActivity(videoClient);
                } catch (ActivityNotFoundException anfe) {
                    try {
                        videoClient.setClassName("com.google.android.youtube", "com.google.android.youtube.WatchActivity");
                        context.startActivity(videoClient);
                    } catch (ActivityNotFoundException anfe2) {
                        // the YouTube APP is not there at all, open a URL instead
                        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
                        openUrlIntent.setData(Uri.parse(youtubeUrl));
                        context.startActivity(openUrlIntent);
                    }
                }
            }
        })
        .setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                activity.finish();
            }
        });

        builder.create();
        builder.show();

    }

    /**
     * True when the package has a launcher entry, which is taken to mean it is installed.
     */
    public static boolean verifyActivityByPackege(Context context,String packege){
        Intent intent = context.
                getPackageManager().
                getLaunchIntentForPackage(packege);
        return intent != null;
    }

    /**
     * Launches the package's launcher activity, or opens its store page through a market URI when
     * it has none.
     */
    public static void startNewActivity(Context context,String packege){
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packege);
        if (intent == null) {
            // App not installed: open its store page instead
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packege));
        }
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Builds and shows a full-screen, titleless gate with a transparent background, an equation
     * and ten digit buttons. The equation is set before any listener exists, so res already holds
     * its answer when a button is pressed.
     */
    public static void parentGateDialog(final Context context,Window window, final Activity activity){

        /// Parent Gate Section

        dialog_builder = new AlertDialog.Builder(context);

        LayoutInflater inflater  = activity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.gate_alert, null);

        view_eq = view.findViewById(R.id.view_eq);
        view_eq.setText(random_eq());

        b0 = view.findViewById(R.id.n0);
        b1 = view.findViewById(R.id.n1);
        b2 = view.findViewById(R.id.n2);
        b3 = view.findViewById(R.id.n3);
        b4 = view.findViewById(R.id.n4);
        b5 = view.findViewById(R.id.n5);
        b6 = view.findViewById(R.id.n6);
        b7 = view.findViewById(R.id.n7);
        b8 = view.findViewById(R.id.n8);
        b9 = view.findViewById(R.id.n9);
        exit_bt = view.findViewById(R.id.exit);

        dialog_builder.setView(view);

        dialog = dialog_builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title feature is requested before show, because window features can't be requested
        // once the dialog's content has been installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.show();

        bg = view.findViewById(R.id.bgr);

       exit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dialog.dismiss();
            }
        });

      // One listener is shared by all ten digits. A match with res opens the channel and leaves
      // the gate open; any other digit dismisses the gate, so a wrong guess needs a new gate and a
      // new equation.
      final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: for "7 - 3 = " res is 4, so only the n4 button passes.
                if(res == getId(v)){

                    Intent videoClient = new Intent(Intent.ACTION_VIEW);
                    videoClient.setData(Uri.parse(youtubeUrl));
                    videoClient.setClassName("com.google.android.youtube", "com.google.android.youtube.PlayerActivity");

                    try {
                        context.startActivity(videoClient);
                    } catch (ActivityNotFoundException anfe) {
                        try {
                            videoClient.setClassName("com.google.android.youtube", "com.google.android.youtube.WatchActivity");
                            context.startActivity(videoClient);
                        } catch (ActivityNotFoundException anfe2) {
                            // the YouTube APP is not there at all, open a URL instead
                            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
                            openUrlIntent.setData(Uri.parse(youtubeUrl));
                            context.startActivity(openUrlIntent);
                        }
                    }
                }else{

                    dialog.dismiss();

                }
            }
        };

        b0.setOnClickListener(listener);
        b1.setOnClickListener(listener);
        b2.setOnClickListener(listener);
        b3.setOnClickListener(listener);
        b4.setOnClickListener(listener);
        b5.setOnClickListener(listener);
        b6.setOnClickListener(listener);
        b7.setOnClickListener(listener);
        b8.setOnClickListener(listener);
        b9.setOnClickListener(listener);
    }

    /**
     * Maps a digit button to its digit through its view id.
     */
    protected static int getId(View v){
        return getNumByIdR(v.getId());
    }

    /**
     * Linear search of numbers; an id that is not in the table yields 0, the same result as button
     * n0.
     */
    private static int getNumByIdR(int idV) {
        for (int i = 0; i < numbers.length ; i++) {

            if(numbers[i] == idV){
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds one-digit equation text such as "3 + 5 = " and stores its answer in res, so each call
     * replaces the answer the gate checks.
     */
    protected static String random_eq(){

        String result = "";
        String op_mas[] = {"+","-","+","-"};
        // The index is 0, 1 or 2, so "+" is picked two times in three and "-" one time in three.
        String op = op_mas[(int) (Math.random()*3)];
        // Each operand is from 0 to 8.
        int frst = (int) (Math.random()*9);
        int scnd = (int) (Math.random()*9);
        int res_t = 0;
        String render = "";

        if(op.equals("+")){

            // the sum must stay a single digit
            while((frst+scnd) >= 10){
                // Both operands are redrawn; for example 6 + 7 = 13 is rejected. The loop ends
                // with a sum from 0 to 9.
                frst = (int) (Math.random()*9);
                scnd = (int) (Math.random()*9);
            }

            res_t = frst + scnd;
            render = frst + " + " + scnd +" = ";

        }else{

            // The larger operand goes first, so the answer is never negative: frst 3 and scnd 7
            // give "7 - 3 = " with res 4, and equal operands give 0.
            if(frst <= scnd){
                res_t = scnd - frst;
                render = scnd + " - " + frst +" = ";
            }else{
                res_t = frst - scnd;
                render = frst + " - " + scnd +" = ";
            }
        }

        res = res_t;
        result = render;
        return result;
    }

}
