/*
 * The start: a stand-in for the phone and its user, run under Robolectric.
 *   mvn -q test -Dtest=Device -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="STEP ..." [-Dstart=CLASS]
 * It launches the manifest's launcher activity (or CLASS), lets network answers arrive and timers
 * run, opens each app activity that the app starts, and performs each STEP: a view id name clicks
 * that view; back; positive or negative presses that button of the showing dialog; wait lets 60 s
 * of the phone's time pass; a class name (tv.dravidor.old.AboutUs) starts that activity, as the
 * host's activity manager would. After the launch and each step it prints what the phone shows.
 */
package tv.dravidor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import tv.dravidor.radio.RadioActivity;

/**
 * Runs the app like a phone driven by its user: screens is the activity stack, steps come from the
 * taps property, and after each step show prints the visible views, any dialog over the top
 * screen, new toasts and intents sent outside the app.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
    /**
     * Activities in the order opened; finishing ones are dropped in settle, so the last entry is
     * the top screen.
     */
    final List<Activity> screens = new ArrayList<>();
    /**
     * Descriptions of intents aimed outside tv.dravidor, printed and cleared by show.
     */
    final List<String> outgoing = new ArrayList<>();
    /**
     * Toast count already printed, so show reports only toasts since its last call.
     */
    int toastsShown;

    @Test
    public void run() throws Exception {
        // The phone can play any stream: each lasts 30 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        String start = System.getProperty("start", "");
        open(start.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tv.dravidor")
                : new Intent().setClassName("tv.dravidor", start));
        settle(0);
        show();
        System.out.println("> 3 s pass");
        settle(3);
        show();
        // Trimming first keeps a leading space from producing an empty first step; an empty
        // property still splits into one empty string, skipped below.
        for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // False means the click ended the process, so no further step runs.
            if (!tap(step)) {
                return;
            }
            settle(step.equals("wait") ? 60 : 0);
            show();
        }
    }

    /**
     * The intent must name a component; its class is loaded by name and must extend Activity, else
     * asSubclass throws ClassCastException. setup drives the activity through creation to resumed
     * and visible before it goes on the stack.
     */
    void open(Intent intent) throws ClassNotFoundException {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get());
    }

    /** Lets worker threads answer, then the phone's clock pass by the given seconds. */
    void settle(int seconds) throws ClassNotFoundException, InterruptedException {
        // Twenty rounds of 50 ms real sleep give worker threads about a second to answer; the
        // clock jump at round 10 falls between them, so work started by timers also gets rounds to
        // finish.
        for (int round = 0; round < 20; round++) {
            if (round == 10) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            }
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            Intent intent;
            // Drains every started intent: own-package components are opened as screens, anything
            // implicit or foreign is recorded for show.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("tv.dravidor")) {
                    open(intent);
                } else {
                    outgoing.add(describe(intent));
                }
            }
            // Removing finishing activities here keeps top pointing at a live screen after back or
            // finish.
            screens.removeIf(Activity::isFinishing);
        }
    }

    /** Performs one step; false once the app has ended its process. */
    boolean tap(String step) throws ClassNotFoundException {
        // Looked up before any branch, since back and the dialog buttons act on it.
        Dialog dialog = dialog();
        boolean dialogShown = dialog != null;
        if (step.equals("wait")) {
            return true;
        } else if (step.contains(".")) {
            open(new Intent().setClassName("tv.dravidor", step));
            return true;
        } else if (step.equals("back")) {
            if (dialogShown) {
                dialog.onBackPressed();
            } else if (!screens.isEmpty()) {
                top().onBackPressed();
            }
            return true;
        } else if (step.equals("positive") || step.equals("negative")) {
            // Ignored with no dialog; the cast assumes the dialog is an AlertDialog.
            if (dialogShown) {
                ((AlertDialog) dialog).getButton(step.equals("positive")
                        ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            }
            return true;
        }
        // The step is looked up as an id name in the app's package; getIdentifier gives 0 for an
        // unknown name.
        View view = screens.isEmpty() ? null
                : top().findViewById(top().getResources().getIdentifier(step, "id", "tv.dravidor"));
        if (view == null || !view.isShown()) {
            System.out.println("no view shown: " + step);
            return true;
        }
        return clickUnlessExit(view);
    }

    /** Clicks the view; a click that ends the process is caught and told. */
    static boolean clickUnlessExit(View view) {
        // checkExit turns System.exit during the click into a SecurityException; checkPermission
        // is left empty so every other check passes, including the reset to null below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            view.performClick();
            return true;
        } catch (SecurityException exit) {
            System.out.println("process: " + exit.getMessage());
            return false;
        } finally {
            System.setSecurityManager(null);
        }
    }

    /**
     * Throws on an empty stack; each caller checks screens first.
     */
    Activity top() {
        return screens.get(screens.size() - 1);
    }

    /** The dialog showing over the top screen, if any. */
    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog counts, and none while there is no screen, since top would throw.
        if (dialog == null || !dialog.isShowing() || screens.isEmpty()) {
            return null;
        }
        Context context = dialog.getContext();
        // Unwraps theme wrappers around the dialog's context until an Activity or a plain context
        // is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A dialog owned by a screen lower in the stack is ignored.
        return context == top() ? dialog : null;
    }

    void show() {
        if (screens.isEmpty()) {
            System.out.println("screen: none");
        } else {
            System.out.println("screen: " + top().getClass().getName());
            ViewGroup content = top().findViewById(android.R.id.content);
            for (int child = 0; child < content.getChildCount(); child++) {
                views(content.getChildAt(child));
            }
            // Splash.mediaPlayer is shared static state, so the radio screen's playback state is
            // read from it.
            if (top() instanceof RadioActivity) {
                System.out.println("media: " + shadowOf(Splash.mediaPlayer).getState());
            }
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            StringBuilder buttons = new StringBuilder();
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = ((AlertDialog) dialog).getButton(which);
                // Buttons without text are null or hidden and are left out.
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    buttons.append(" [").append(button.getText()).append(']');
                }
            }
            System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getMessage() + buttons);
        }
        // Only the newest toast's text is printed, even if several appeared since the last show.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        outgoing.forEach(intent -> System.out.println("intent: " + intent));
        outgoing.clear();
    }

    void views(View view) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        // Text views, buttons included, print id and text; other views print only if they have an
        // id, yet their children are still walked.
        if (view instanceof TextView) {
            System.out.println("  " + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (view.getId() != View.NO_ID) {
            System.out.println("  " + id);
        }
        // Video and web views print their source and are not descended into.
        if (view instanceof VideoView) {
            System.out.println("video: " + shadowOf((VideoView) view).getVideoURIString());
        } else if (view instanceof WebView) {
            System.out.println("web: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                views(((ViewGroup) view).getChildAt(child));
            }
        }
    }

    /** ACTION DATA EXTRAS; for a chooser its title and the intent inside it. */
    static String describe(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return intent.getAction() + " \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\" -> "
                    + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT));
        }
        StringBuilder text = new StringBuilder(intent.getAction() + " " + intent.getData());
        Bundle extras = intent.getExtras();
        // TreeSet sorts keys so output order is stable; no extras gives no keys.
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            text.append(' ').append(key).append('=')
                    .append(value instanceof String[] ? Arrays.toString((String[]) value) : value);
        }
        return text.toString();
    }
}
