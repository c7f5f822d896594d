/*
 * Runnable that decides what the Splash screen does next. With a network it finishes Splash and
 * starts MainNewActivity. Without one it shows a cancelable dialog whose button finishes Splash
 * through DialogCloseListener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import tv.dravidor.MainNewActivity;
import tv.dravidor.Splash;

public class SplashCheckRunnable implements Runnable {

    public final Splash splash;

    public SplashCheckRunnable(Splash splashActivity) {
        this.splash = splashActivity;
    }

    @Override
    public void run() {
        if (Splash.isNetworkAvailable(this.splash)) {
            // finish only marks the activity to close, so the startActivity that follows on the
            // same instance still runs.
            this.splash.finish();
            Splash splash = this.splash;
            splash.startActivity(new Intent(splash.context, MainNewActivity.class));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.splash.context);
        builder.setMessage("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
        builder.setPositiveButton("\u0628\u0627\u0634\u0647", new DialogCloseListener(this));
        // Being cancelable, the dialog can be dismissed with back without finishing Splash, which
        // leaves the splash screen open.
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }

}
