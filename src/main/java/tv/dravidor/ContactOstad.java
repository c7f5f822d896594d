/*
 * Inflates the contact layout and hands the back and email views listeners that hold this
 * activity.
 */
package tv.dravidor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.BackPressListener;
import app.ui.listeners.EmailOstadListener;

public class ContactOstad extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which finds nothing until a layout is set.
        setContentView(R.layout.activity_contact_ostad);

        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.email).setOnClickListener(new EmailOstadListener(this));
    }
}
