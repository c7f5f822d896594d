/*
 * Unchecked exception for event bus failures, such as a handler message that cannot be sent.
 */
package app.eventbus;

public class EventBusException extends RuntimeException {
    public EventBusException(String message) {
        super(message);
    }

    public EventBusException(String message, Throwable cause) {
        super(message, cause);
    }
}
