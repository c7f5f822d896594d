/*
 * Robolectric tests for TextTrimmer and the event-bus posters. Events go in through post and the
 * subscriber records them in arrival order, so each test checks delivery order, when a poster
 * stops running, and how PendingPost.release recycles posts into its static pool.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.eventbus.BackgroundPoster;
import app.eventbus.HandlerPoster;
import app.eventbus.PendingPost;
import app.eventbus.PendingPostQueue;
import app.eventbus.QueuePoster;
import app.eventbus.Subscriber;
import app.text.TextTrimmer;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    final List<Object> received = new ArrayList<>();
    final Subscriber subscriber = pendingPost -> received.add(pendingPost.event);

    static void post(PendingPostQueue queue, Object... events) {
        for (Object event : events) {
            PendingPost pendingPost = new PendingPost();
            pendingPost.event = event;
            queue.enqueue(pendingPost);
        }
    }

    @Test
    public void trimStripsWhitespaceAndSpaceCharactersAtBothEnds() {
        assertEquals("a b", TextTrimmer.trim(" \t a b\n ").toString());
        assertEquals("x", TextTrimmer.trim("\u00a0x\u00a0\u2007").toString());
        assertEquals("", TextTrimmer.trim("  \u00a0 ").toString());
        // A null argument fails with IllegalArgumentException whose message names the parameter
        // "receiver$0".
        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class, () -> TextTrimmer.trim(null));
        assertTrue(failure.getMessage().contains("receiver$0"));
    }

    @Test
    public void handlerPosterDeliversInOrderAndReschedulesOnceItsBudgetIsSpent() {
        // A budget of 0 is spent after one delivery, so each message handles one post and sends
        // itself again.
        HandlerPoster spent = new HandlerPoster(subscriber, getMainLooper(), 0);
        post(spent.queue, 1, 2);
        spent.running = true;
        spent.sendMessage(spent.obtainMessage());
        // One looper task: only event 1 arrives and the poster stays running because it queued
        // another message.
        shadowOf(getMainLooper()).runOneTask();
        assertEquals(List.of(1), received);
        assertTrue(spent.running);
        // Runs the re-sent message; with the queue empty afterwards the poster clears running.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(1, 2), received);
        assertFalse(spent.running);

        HandlerPoster roomy = new HandlerPoster(subscriber, getMainLooper(), 60000);
        post(roomy.queue, 3, 4);
        roomy.sendMessage(roomy.obtainMessage());
        shadowOf(getMainLooper()).runOneTask();
        assertEquals(List.of(1, 2, 3, 4), received);
    }

    @Test
    public void backgroundPosterWakesForAPostThenStopsWhenIdle() throws InterruptedException {
        BackgroundPoster poster = new BackgroundPoster(subscriber);
        poster.running = true;
        Thread worker = new Thread(poster);
        worker.start();
        // Posted after the worker has started, so delivery does not depend on the post being
        // queued first.
        post(poster.queue, "late");
        worker.join(5000);
        assertEquals(List.of("late"), received);
        assertFalse(poster.running);
    }

    @Test
    public void queuePosterDeliversOnePostARun() {
        QueuePoster poster = new QueuePoster(subscriber);
        post(poster.queue, "a", "b");
        poster.run();
        assertEquals(List.of("a"), received);
        poster.run();
        assertEquals(List.of("a", "b"), received);
        // A third run finds the queue empty and throws IllegalStateException.
        assertThrows(IllegalStateException.class, poster::run);
    }

    @Test
    public void releaseClearsThePostAndCapsThePool() {
        PendingPost pendingPost = new PendingPost();
        pendingPost.event = "e";
        pendingPost.next = new PendingPost();
        PendingPost.release(pendingPost);
        assertNull(pendingPost.event);
        assertNull(pendingPost.next);
        assertTrue(PendingPost.pool.contains(pendingPost));
        // The pool already holds the released post; filling it to 10000 puts it at its cap.
        while (PendingPost.pool.size() < 10000) {
            PendingPost.pool.add(new PendingPost());
        }
        PendingPost.release(new PendingPost());
        assertEquals(10000, PendingPost.pool.size());
        // The pool is static, so it is emptied for other tests.
        PendingPost.pool.clear();
    }
}
