/*
 * Configuration type for the event bus, constructed from a list of index objects and two boolean
 * flags.
 */
package app.eventbus;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class EventBusConfig {
    static {
        new ConcurrentHashMap<>();
    }

    public EventBusConfig(List<Object> subscriberInfoIndexes, boolean strictMethodVerification, boolean ignoreGeneratedIndex) {
    }

    static class Holder {
    }
}
