/*
 * Click listener that opens a chooser of mail apps from the ContactOstad activity, addressed to a
 * fixed recipient with an empty subject and body.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.app.ShareCompat;

import tv.dravidor.ContactOstad;

public class EmailOstadListener implements View.OnClickListener {
    public final ContactOstad ostad;

    public EmailOstadListener(ContactOstad activity) {
        ostad = activity;
    }

    @Override
    public void onClick(View view) {
        ShareCompat.IntentBuilder mailer = ShareCompat.IntentBuilder.from(this.ostad);
        // The message/rfc822 type limits the chooser to apps that can send mail.
        mailer.setType("message/rfc822");
        mailer.addEmailTo("contact@mail.example");
        mailer.setSubject("");
        mailer.setText("");
        mailer.setChooserTitle("    \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644    ");
        mailer.startChooser();
    }
}
