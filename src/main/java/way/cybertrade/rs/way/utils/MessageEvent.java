package way.cybertrade.rs.way.utils;

/**
 * Posted on EventBus by ContactsFetcher when the contacts are loaded.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
