/*
 * Abstract event with an optional code, context and product data around a required payload and
 * priority. Both factories build an AutoValueEvent with no code, context or product data,
 * differing only in priority.
 */
package events;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

// Referenced classes of package events:
//            ProductData, EventContext

@AutoValue
public abstract class Event<T>
{

    public Event() {
    }

    public static <T> events.Event<T> withDefaultPriority(T payload)
    {
        return new AutoValueEvent<>(null, payload, Priority.DEFAULT, null, null);
    }

    public static <T> events.Event<T> withHighestPriority(T payload)
    {
        return new AutoValueEvent<T>(null, payload, Priority.HIGHEST, null, null);
    }

    public abstract Integer code();

    public abstract ProductData productData();

    public abstract T payload();

    public abstract Priority priority();

    public abstract EventContext eventContext();
}
