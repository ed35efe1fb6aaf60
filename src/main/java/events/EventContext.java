/*
 * Empty abstract type for an event's context; AutoValueEvent never keeps one.
 */
package events;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventContext
{

    public EventContext()
    {
    }
}
