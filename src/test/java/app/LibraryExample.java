/*
 * One short example of the two libraries, run under Robolectric (HandlerPoster needs a Looper):
 *   mvn -q test -Dtest=LibraryExample -Dsurefire.failIfNoSpecifiedTests=false
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.eventbus.BackgroundPoster;
import app.eventbus.HandlerPoster;
import app.eventbus.PendingPost;
import app.eventbus.QueuePoster;
import app.eventbus.Subscriber;
import app.text.TextTrimmer;

/**
 * Prints results and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    /**
     * Wraps an event in a new PendingPost without enqueuing it.
     */
    static PendingPost post(Object event) {
        PendingPost pendingPost = new PendingPost();
        pendingPost.event = event;
        return pendingPost;
    }

    @Test
    public void run() throws InterruptedException {
        // The last string is all spaces and trims to nothing.
        for (String text : new String[]{"  live tv \t", "\u00a0radio\u00a0", "   "}) {
            System.out.println("trim [" + text + "] -> [" + TextTrimmer.trim(text) + "]");
        }

        // Prints the delivering thread's name, so output shows where each poster runs its
        // subscriber.
        Subscriber subscriber = pendingPost -> System.out.println(
                "received " + pendingPost.event + " on " + Thread.currentThread().getName());

        HandlerPoster handlerPoster = new HandlerPoster(subscriber, getMainLooper(), 10);
        handlerPoster.queue.enqueue(post("first through HandlerPoster"));
        handlerPoster.queue.enqueue(post("second through HandlerPoster"));
        // Marked running before the first message, as LibrariesTest also does.
        handlerPoster.running = true;
        handlerPoster.sendMessage(handlerPoster.obtainMessage());
        // Runs every main-looper task, including any message the poster sends itself again.
        shadowOf(getMainLooper()).idle();

        BackgroundPoster backgroundPoster = new BackgroundPoster(subscriber);
        backgroundPoster.running = true;
        // Named thread, so its deliveries print "background-poster".
        Thread worker = new Thread(backgroundPoster, "background-poster");
        worker.start();
        backgroundPoster.queue.enqueue(post("one through BackgroundPoster"));
        // No timeout: this waits until the worker's run ends.
        worker.join();
        // Expected false after the run ends, as LibrariesTest asserts.
        System.out.println("background poster running: " + backgroundPoster.running);

        QueuePoster queuePoster = new QueuePoster(subscriber);
        queuePoster.queue.enqueue(post("one through QueuePoster"));
        // Runs in this thread and delivers the one queued post.
        queuePoster.run();
    }
}
