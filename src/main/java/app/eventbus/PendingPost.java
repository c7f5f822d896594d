/*
 * Linked node that carries one event and its subscription through a PendingPostQueue, with a
 * shared static pool of cleared nodes.
 */
package app.eventbus;

import java.util.ArrayList;
import java.util.List;

public final class PendingPost {

  public Object event;
  public Subscription subscription;
  public PendingPost next;

  public static final List<PendingPost> pool = new ArrayList<PendingPost>();

  /**
   * Clears every reference before pooling, so pooled nodes keep no events alive; once the pool
   * holds 10000 nodes, further nodes are left for garbage collection.
   */
  public static void release(PendingPost pendingPost) {
    pendingPost.event = null;
    pendingPost.subscription = null;
    pendingPost.next = null;
    // ArrayList is not thread-safe, so every change to the pool is made while holding the pool's
    // lock.
    synchronized (pool) {
      // Don't let the pool grow infinitely
      if (pool.size() < 10000) {
        pool.add(pendingPost);
      }
    }
  }
}
