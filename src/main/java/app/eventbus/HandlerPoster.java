/*
 * Handler that drains its pending-post queue on the looper's thread, passing each post to the
 * subscriber. One handleMessage call dispatches until the queue is empty or maxMillisInLoop
 * milliseconds have passed. It then sends itself a new message and returns, so other messages on
 * the looper get a turn between batches.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class HandlerPoster extends Handler {

  public final PendingPostQueue queue;
  public final int maxMillisInLoop;
  public final Subscriber subscriber;

  public boolean running;

  public HandlerPoster(Subscriber subscriber, Looper looper, int maxMillisInLoop) {
    super(looper);
    this.subscriber = subscriber;
    this.maxMillisInLoop = maxMillisInLoop;
    queue = new PendingPostQueue();
  }


  @Override
  public void handleMessage(Message msg) {
    boolean rescheduled = false;
    try {
      // uptimeMillis counts from boot and does not follow wall-clock changes, so the elapsed time
      // cannot jump backwards.
      long started = SystemClock.uptimeMillis();
      while (true) {
        PendingPost pendingPost = queue.poll();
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

        long timeInMethod = SystemClock.uptimeMillis() - started;
        // The check runs after each dispatch, so a slow post can overrun the budget: with 10 ms
        // and posts taking 4, 4 and 5 ms, all three run and the loop yields at 13 ms.
        if (timeInMethod >= maxMillisInLoop) {
          if (!sendMessage(obtainMessage())) {
            throw new EventBusException("Could not send handler message");
          }
          rescheduled = true;
          return;
        }
      }
    } finally {
      // True only after a follow-up message was queued; if sendMessage fails, the exception leaves
      // running false.
      running = rescheduled;
    }
  }
}
