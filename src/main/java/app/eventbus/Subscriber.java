package app.eventbus;

/**
 * Receives each post that a poster takes from its queue. The library's caller hands it in.
 */
public interface Subscriber {
    /**
     * Called once for each post taken from the queue, in the order the posts were queued.
     */
    void dispatch(PendingPost pendingPost);
}
