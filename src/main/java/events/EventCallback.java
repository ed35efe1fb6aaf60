/*
 * Receives events to deliver, and failed deliveries with their DeliveryException.
 */
package events;

public interface EventCallback<T>
{

    public abstract void deliver(Event<T> event);

    public abstract void deliverFailed(Event<T> event, DeliveryException exception);
}
