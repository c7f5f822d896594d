package app.ui.listeners;

import android.view.View;

import androidx.core.app.ShareCompat;

import tv.dravidor.ContactUs;

/**
 * Builds and launches an email intent through ShareCompat. The recipient comes from config, from
 * stored prefs after "firstconnect", or from a fixed fallback address.
 */
public class ContactUsEmailClick implements View.OnClickListener {
    public final ContactUs contactUs;

    public ContactUsEmailClick(ContactUs c) {
        this.contactUs = c;
    }

    @Override
    public void onClick(View v) {
        ShareCompat.IntentBuilder builder;
        if (AppConfig.dataLoaded) {
            builder = ShareCompat.IntentBuilder.from(contactUs);
            builder.setType("message/rfc822");
            builder.addEmailTo(AppConfig.email);
            builder.setSubject("\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0632 \u0637\u0631\u0641 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 TV");
            builder.setText("");
        } else if (contactUs.prefs.getBoolean("firstconnect", false)) {
            builder = ShareCompat.IntentBuilder.from(contactUs);
            builder.setType("message/rfc822");
            builder.addEmailTo(this.contactUs.prefs.getString("email", ""));
            builder.setSubject("\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0632 \u0637\u0631\u0641 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 TV");
            builder.setText("");
        } else {
            builder = ShareCompat.IntentBuilder.from(contactUs);
            builder.setType("message/rfc822");
            builder.addEmailTo("support@example.com");
            builder.setSubject("\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0632 \u0637\u0631\u0641 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 TV");
            builder.setText("");
        }
        // The chooser title is set after the recipient branches, so every branch gets the same
        // title. It must be set before builder.startChooser() launches.
        builder.setChooserTitle("    \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644    ");
        builder.startChooser();
    }
}
