/*
 * Shows the activity_pazzle_menu layout in an AppCompat activity, with no further behavior of its
 * own.
 */
package obrora.chushkin.alphabetpazzle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PazzleMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pazzle_menu);
    }
}
