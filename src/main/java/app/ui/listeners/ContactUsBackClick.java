/*
 * Routes a tap on the view to the held ContactUs screen's onBackPressed, matching the system back
 * action.
 */
package app.ui.listeners;

import android.view.View;

import tv.dravidor.ContactUs;

public class ContactUsBackClick implements View.OnClickListener {
    public final ContactUs contactUs;

    public ContactUsBackClick(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        contactUs.onBackPressed();
    }
}
