package events;

/**
 * Why an event could not be delivered, passed to EventCallback.deliverFailed.
 */
public class DeliveryException extends Exception {

    public DeliveryException(String message, Throwable cause) {
        super(message, cause);
    }
}
