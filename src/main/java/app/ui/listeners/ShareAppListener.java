/*
 * Click listener that offers the app's store link as plain text through the system share chooser.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import tv.dravidor.MainNewActivity;

public class ShareAppListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public ShareAppListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.setType("text/plain");
        // The body is a fixed lead line, a line break and the store link.
        StringBuilder sb = new StringBuilder();
        sb.append("\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u0632 \u067e\u0644\u06cc \u0627\u0633\u062a\u0648\u0631 \n  ");
        sb.append("https://play.google.com/store/apps/details?id=tv.example ");
        intent2.putExtra("android.intent.extra.TEXT", sb.toString());
        // The subject is used only by receiving apps that read EXTRA_SUBJECT, such as mail
        // clients.
        intent2.putExtra("android.intent.extra.SUBJECT", "\u0627\u067e \u0622\u0646\u062f\u0631\u0648\u06cc\u062f \u0634\u0628\u06a9\u0647 \u062a\u0644\u0648\u06cc\u0632\u06cc\u0648\u0646\u06cc \u0646\u0645\u0648\u0646\u0647");
        // createChooser shows the picker with a fixed title on every click, even if the user has
        // set a default app for text.
        this.activity.startActivity(
                Intent.createChooser(intent2, "    \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u067e \u0634\u0628\u06a9\u0647 \u062a\u0644\u0648\u06cc\u0632\u06cc\u0648\u0646\u06cc \u0646\u0645\u0648\u0646\u0647"));
    }
}
