/*
 * Radio screen's contact button: starts ContactUs from the radio activity without a transition
 * animation.
 */
package app.ui.listeners.radio;

import android.content.Intent;
import android.view.View;

import tv.dravidor.ContactUs;
import tv.dravidor.radio.RadioActivity;

/**
 * Opens ContactUs from the radio screen, as the main menu does.
 */
public class ContactUsClick implements View.OnClickListener {
    public final RadioActivity radioActivity;

    public ContactUsClick(RadioActivity radioActivity) {
        this.radioActivity = radioActivity;
    }

    @Override
    public void onClick(View v) {
        // Started from the activity, not the application context, so no new-task flag is needed.
        Intent intent = new Intent(radioActivity.getApplicationContext(), ContactUs.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        radioActivity.startActivity(intent);
    }
}
