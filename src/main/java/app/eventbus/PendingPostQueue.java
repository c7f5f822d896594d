/*
 * Singly linked FIFO of PendingPost nodes, read from head and appended at tail, in which every
 * method holds the queue's lock. A pollTimeout that waits is woken by the notifyAll in enqueue.
 */
package app.eventbus;

public final class PendingPostQueue {
  public PendingPost head;
  public PendingPost tail;

  public synchronized PendingPost poll() {
    PendingPost pendingPost = head;
    if(head != null) {
      head = head.next;
      // Removing the last node also clears tail, so the next enqueue sets head instead of linking
      // onto a removed node.
      if(head == null) {
        tail = null;
      }
    }
    return pendingPost;
  }

  /**
   * Appends at the tail and wakes a waiting pollTimeout.
   */
  public synchronized void enqueue(PendingPost pendingPost) {
    if(tail != null) {
      tail.next = pendingPost;
    } else {
      head = pendingPost;
    }
    tail = pendingPost;
    notifyAll();
  }

  public synchronized PendingPost pollTimeout(int maxMillisInLoop)
          throws InterruptedException {
    if(head == null) {
      // Releases the lock while waiting. A wakeup or a timeout both fall through to poll, which
      // still returns null if the queue is empty.
      wait(maxMillisInLoop);
    }
    return poll();
  }
}
