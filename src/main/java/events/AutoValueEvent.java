/*
 * Concrete Event holding a code, payload and priority; the constructor throws NullPointerException
 * for a null payload or priority, while code may be null. The EventContext and ProductData
 * arguments are accepted but not stored, so both accessors return null.
 */
package events;

import com.google.android.datatransport.Priority;

// Referenced classes of package events:
//            Event, ProductData, EventContext

public final class AutoValueEvent<T> extends Event<T>
{

    public AutoValueEvent(Integer code, T payload, Priority priority, EventContext eventContext, ProductData productData)
    {
        this.code = code;
        if(payload == null)
            throw new NullPointerException("Null payload");
        this.payload = payload;
        if(priority == null)
            throw new NullPointerException("Null priority");
        else
            this.priority = priority;
    }

    @Override
    public Integer code()
    {
        return code;
    }

    @Override
    public ProductData productData()
    {
        return null;
    }

    @Override
    public T payload()
    {
        return payload;
    }

    @Override
    public Priority priority()
    {
        return priority;
    }

    @Override
    public EventContext eventContext()
    {
        return null;
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        } else
        {
            if(obj instanceof Event)
            {
                Event event = (Event)obj;
                // Code is compared null-safely; events match when code, payload and priority are
                // equal, whatever concrete Event class the other one is.
                if((code == null ? event.code() == null : code.equals(event.code())) && payload.equals(event.payload()) && priority.equals(event.priority()))
                {
                    // Both optional parts are always null here, so they are only read
                    event.eventContext();
                    event.productData();
                    return true;
                }
                return false;
            } else
            {
                return false;
            }
        }
    }

    public int hashCode()
    {
        // Only the three fields compared in equals feed the hash, each folded in with the 1000003
        // multiplier, so equal events hash equally.
        int codeHash = code != null ? code.hashCode() : 0;
        return (((codeHash ^ 0xf4243) * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * -721379959;
    }

    public String toString()
    {
        // Prints null for productData and eventContext, matching their accessors.
        return (new StringBuilder()).append("Event{code=").append(code).append(", payload=").append(payload).append(", priority=").append(priority).append(", productData=").append((Object) null).append(", eventContext=").append((Object) null).append("}").toString();
    }

    public final Integer code;
    public final T payload;
    public final Priority priority;
}
