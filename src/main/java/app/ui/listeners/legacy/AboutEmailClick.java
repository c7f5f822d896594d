/*
 * Opens a chooser to compose an email from the AboutUs screen, prefilled with the configured
 * recipient, a fixed subject and an empty body.
 */
package app.ui.listeners.legacy;

import android.view.View;

import app.ui.listeners.AppConfig;

import androidx.core.app.ShareCompat;

import tv.dravidor.old.AboutUs;

/**
 * Always sends email to the configured address. The chooser title must be set before
 * builder.startChooser() launches the intent.
 */
public class AboutEmailClick implements View.OnClickListener {
    public final AboutUs aboutUs;

    public AboutEmailClick(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        ShareCompat.IntentBuilder builder;
        builder = ShareCompat.IntentBuilder.from(aboutUs);
        // The message/rfc822 type aims the chooser at email apps.
        builder.setType("message/rfc822");
        // AppConfig.email is read as it is; unlike ContactUsEmailClick, there is no dataLoaded
        // check and no preference fallback.
        builder.addEmailTo(AppConfig.email);
        builder.setSubject("\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0632 \u0637\u0631\u0641 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 TV");
        builder.setText("");
        builder.setChooserTitle("    \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644    ");
        builder.startChooser();
    }
}
