/*
 * Immutable carrier for a failed delivery, holding the throwable, the event and the subscriber
 * object it was given.
 */
package app.eventbus;

public final class FailureEvent {

  public final Throwable throwable;
  public final Object event;
  public final Object subscriber;

  public FailureEvent(Subscriber source, Throwable throwable, Object event, Object subscriber) {
    this.throwable = throwable;
    this.event = event;
    this.subscriber = subscriber;
  }
}
