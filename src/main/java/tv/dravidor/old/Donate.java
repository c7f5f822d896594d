/*
 * Only inflates the donation layout; the activity holds no state and registers no listeners.
 */
package tv.dravidor.old;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tv.dravidor.R;

public class Donate extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate);
    }
}
