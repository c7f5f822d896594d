/*
 * Runnable that dispatches exactly one pending post per run, so each run must follow one enqueue.
 * Running with an empty queue throws IllegalStateException.
 */
package app.eventbus;

public class QueuePoster implements Runnable {

    public final PendingPostQueue queue;
    public final Subscriber subscriber;

    public QueuePoster(Subscriber subscriber) {
        this.subscriber = subscriber;
        queue = new PendingPostQueue();
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        subscriber.dispatch(pendingPost);
    }
}
