package tv.dravidor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.listeners.AppConfig;
import server.ConfigServer;

/** Each test gets its own config server on this machine, answering the files put in answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    Path answers;
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // AppConfig's fields are static, so values left by an earlier test would carry over
        // without this reset.
        AppConfig.dataLoaded = false;
        AppConfig.voiceMode = 0;
        AppConfig.donateButton = 0;
        answers = Files.createTempDirectory("answers");
        // Port 0 lets the system choose a free port; the real port is read back from the server.
        server = ConfigServer.start(0, answers);
        // The app reads baseUrl for every request, so this points it at this test's server.
        AppConfig.baseUrl = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    void answer(String name, String json) throws Exception {
        // The file is stored as name.json in the answers directory.
        Files.writeString(answers.resolve(name + ".json"), json);
    }

    /** Runs Splash against the sample config until it is loaded. */
    Splash loadConfig() throws Exception {
        // Stored under the name that the getdata request asks for, so Splash gets the sample
        // answer.
        Files.copy(Path.of("stubs/config/erfantv_getdata.json"), answers.resolve("erfantv_getdata.json"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        until(() -> AppConfig.dataLoaded);
        return splash;
    }

    /** Lets worker threads answer and the main looper run until done holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 400 tries of 10 ms, about 4 s of sleeping, before the assertion below fails.
        for (int tries = 0; tries < 400 && !done.getAsBoolean(); tries++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Presses the positive button of the latest dialog; returns the intent it started, if any. */
    static Intent positive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Null when the press started no activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // Null when the click started no activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
