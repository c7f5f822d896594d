/*
 * Pairs a subscriber object with one of its methods and a volatile active flag that other threads
 * can read.
 */
package app.eventbus;

public final class Subscription {
    public Object subscriber;
    public SubscriberMethod subscriberMethod;
    public volatile boolean active;


    @Override
    public boolean equals(Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            // The subscriber must be the same instance, while the method only needs to be equal.
            return subscriber == otherSubscription.subscriber && subscriberMethod.equals(otherSubscription.subscriberMethod);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Needs a non-null subscriber and method name, or hashing throws NullPointerException.
        return subscriber.hashCode() + subscriberMethod.name.hashCode();
    }
}
