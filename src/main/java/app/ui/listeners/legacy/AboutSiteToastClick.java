/*
 * Shows a short toast with a fixed message using the AboutUs application context; the tap does
 * nothing else.
 */
package app.ui.listeners.legacy;

import android.view.View;
import android.widget.Toast;

import tv.dravidor.old.AboutUs;

public class AboutSiteToastClick implements View.OnClickListener {
    public final AboutUs aboutUs;

    public AboutSiteToastClick(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(aboutUs.getApplicationContext(), "سایت به زودی...", Toast.LENGTH_SHORT).show();
    }
}
