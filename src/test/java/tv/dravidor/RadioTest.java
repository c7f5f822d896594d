/*
 * Tests the radio screen's play button against Robolectric's ShadowMediaPlayer. Each test loads
 * the config and registers how the stream at AppConfig.linkTv behaves, either as a 30-second media
 * or as a failing data source. It then clicks R.id.btnradio and follows the shared
 * Splash.mediaPlayer and the button label. The static RadioController.instance and the default
 * uncaught-exception handler are reset after every test, so state set by one test does not reach
 * the next.
 */
package tv.dravidor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.ui.listeners.AppConfig;
import app.ui.listeners.radio.RadioController;
import tv.dravidor.radio.RadioActivity;

public class RadioTest extends AppTest {

    @After
    public void dropCrashHandlerAndController() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        RadioController.instance = null;
    }

    /**
     * Loads the config first, so that AppConfig.linkTv holds the stream address the media info and
     * exception below are keyed on.
     */
    RadioActivity openRadio() throws Exception {
        loadConfig();
        return Robolectric.buildActivity(RadioActivity.class).setup().get();
    }

    /** The first press: prepares behind the progress dialog, then plays. */
    static void prepareAndPlay(RadioActivity radio) throws InterruptedException {
        click(radio, R.id.btnradio);
        // The dialog is captured right after the click, so the wait checks that this particular
        // dialog, not a later one, has closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        until(() -> Splash.mediaPlayer.isPlaying() && !progress.isShowing());
        assertEquals("Stop", radio.radioButton.getText().toString());
    }

    @Test
    public void pressesPlayPauseAndResumeAndTheStreamsEndResetsIt() throws Exception {
        RadioActivity radio = openRadio();
        // MediaInfo(30000, 0) gives the stream a 30000 ms duration and no preparation delay, so
        // preparing completes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppConfig.linkTv), new ShadowMediaPlayer.MediaInfo(30000, 0));
        prepareAndPlay(radio);

        // A second press pauses the player and turns the label to Play, and a third press starts
        // playback again.
        click(radio, R.id.btnradio);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(Splash.mediaPlayer).getState());
        assertEquals("Play", radio.radioButton.getText().toString());
        click(radio, R.id.btnradio);
        assertTrue(Splash.mediaPlayer.isPlaying());

        // Advancing 31 s of looper time runs past the 30 s duration, so the player reaches its
        // end. The screen must then have reset it to IDLE and relabelled the button, after which a
        // press prepares from scratch again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(Splash.mediaPlayer).getState());
        assertEquals("Play", radio.radioButton.getText().toString());
        prepareAndPlay(radio);

        assertEquals(ContactUs.class.getName(), click(radio, R.id.contactus).getComponent().getClassName());
    }

    @Test
    public void aStreamThatCannotBePreparedShowsTheErrorToast() throws Exception {
        RadioActivity radio = openRadio();
        // addException makes setDataSource throw this IOException for that source, so preparing
        // fails. The wait needs one toast and readyToStart false at the same time.
        ShadowMediaPlayer.addException(DataSource.toDataSource(AppConfig.linkTv), new IOException("no stream"));
        click(radio, R.id.btnradio);
        until(() -> ShadowToast.shownToastCount() == 1 && !radio.readyToStart);
        assertFalse(Splash.mediaPlayer.isPlaying());
    }

    @Test
    public void aRecreatedRadioScreenIsTheOneTheControllerHolds() throws Exception {
        loadConfig();
        ActivityController<RadioActivity> radio = Robolectric.buildActivity(RadioActivity.class).setup();
        // recreate() replaces the activity with a new instance, which get() then returns. The
        // controller must point at that new instance, not the one destroyed.
        radio.recreate();
        assertSame(radio.get(), RadioController.instance.radioActivity);
    }
}
