/*
 * Contact screen: inflates its layout, opens the private "MyPref" preferences, then gives five
 * views click listeners that each hold this activity and through it the public prefs field.
 */
package tv.dravidor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ContactUsBackClick;
import app.ui.listeners.ContactUsEmailClick;
import app.ui.listeners.ContactUsTelegramClick;
import app.ui.listeners.ContactUsTelegramIdClick;
import app.ui.listeners.WhatsappListener;

public class ContactUs extends AppCompatActivity {
    /**
     * Null until onCreate runs.
     */
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Opened before any listener exists, so none can see prefs as null; "MyPref" is the same
        // file MainNewActivity, DonateActivity and YoutubeWebview open.
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        findViewById(R.id.back).setOnClickListener(new ContactUsBackClick(this));
        findViewById(R.id.email).setOnClickListener(new ContactUsEmailClick(this));
        findViewById(R.id.telegram).setOnClickListener(new ContactUsTelegramClick(this));
        findViewById(R.id.idtelegram).setOnClickListener(new ContactUsTelegramIdClick(this));
        findViewById(R.id.whatsapp).setOnClickListener(new WhatsappListener(this));
    }
}
