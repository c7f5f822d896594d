/*
 * Donate screen: inflates its layout, opens the private "MyPref" preferences and wires the back
 * and paypal views to listeners holding this activity.
 */
package tv.dravidor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.DonateBackClick;
import app.ui.listeners.DonatePaypalClick;

public class DonateActivity extends AppCompatActivity {
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate_new);
        // Set before the listeners are made, so they never see prefs null through this activity.
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        findViewById(R.id.back).setOnClickListener(new DonateBackClick(this));
        findViewById(R.id.paypal).setOnClickListener(new DonatePaypalClick(this));
    }
}
