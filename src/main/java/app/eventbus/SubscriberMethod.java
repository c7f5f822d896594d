/*
 * Names a subscriber method; Subscription includes the name in its hash code.
 */
package app.eventbus;

public class SubscriberMethod {
    public String name;
}
