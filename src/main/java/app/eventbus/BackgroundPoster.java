/*
 * Drains a pending-post queue on the thread that runs it, passing each post to the subscriber's
 * dispatch in FIFO order. The loop stops when the queue stays empty through a timed wait and a
 * second check under this object's lock, or when the thread is interrupted.
 */
package app.eventbus;

import android.util.Log;

public final class BackgroundPoster implements Runnable {

    public final PendingPostQueue queue;
    public final Subscriber subscriber;

    public volatile boolean running;

    public BackgroundPoster(Subscriber subscriber) {
        this.subscriber = subscriber;
        queue = new PendingPostQueue();
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    // Waits up to 1000 ms only if the queue is empty; null means nothing arrived
                    // in that time.
                    PendingPost pendingPost = queue.pollTimeout(1000);
                    if (pendingPost == null) {
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                running = false;
                                return;
                            }
                        }
                    }
                    subscriber.dispatch(pendingPost);
                }
            } catch (InterruptedException e) {
                Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Runs even when dispatch throws, so running is false once the loop has stopped.
            running = false;
        }
    }

}
