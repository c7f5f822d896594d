/*
 * Dialog button listener that finishes the Splash activity held by its SplashCheckRunnable, which
 * builds the dialog it belongs to.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public class DialogCloseListener implements DialogInterface.OnClickListener {

    public final SplashCheckRunnable parent;

    public DialogCloseListener(SplashCheckRunnable splashCheckRunnable) {
        this.parent = splashCheckRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.splash.finish();
    }
}
