/*
 * Shares a plain-text promotion of the app through a system chooser. The body is a fixed message
 * followed by the Play Store link, and a fixed subject is added.
 */
package app.ui.listeners.legacy;

import android.content.Intent;
import android.view.View;

import tv.dravidor.old.AboutUs;

public class AboutShareClick implements View.OnClickListener {
    public final AboutUs aboutUs;

    public AboutShareClick(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        Intent friend = new Intent(Intent.ACTION_SEND);
        friend.setType("text/plain");
        // The StringBuilder joins the message, which ends in a newline and spaces, to the store
        // link, which ends in a trailing space.
        friend.putExtra(Intent.EXTRA_TEXT, new StringBuilder().append("\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u0632 \u067e\u0644\u06cc \u0627\u0633\u062a\u0648\u0631 \n  ").append("https://play.google.com/store/apps/details?id=tv.example ").toString());
        friend.putExtra(Intent.EXTRA_SUBJECT, "\u0627\u067e \u0622\u0646\u062f\u0631\u0648\u06cc\u062f \u0634\u0628\u06a9\u0647 \u062a\u0644\u0648\u06cc\u0632\u06cc\u0648\u0646\u06cc \u0646\u0645\u0648\u0646\u0647");
        // createChooser shows the picker on every tap, with a fixed title, instead of reusing a
        // default sharing app.
        aboutUs.startActivity(Intent.createChooser(friend, "    \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u067e \u0634\u0628\u06a9\u0647 \u062a\u0644\u0648\u06cc\u0632\u06cc\u0648\u0646\u06cc \u0646\u0645\u0648\u0646\u0647"));
    }
}
