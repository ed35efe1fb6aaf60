/*
 * Checks Event, a value type holding a code, payload, priority, product data and event context.
 * The two factories set DEFAULT or HIGHEST priority and leave the other fields null, and a null
 * payload is refused with NullPointerException. Equality and hashing follow the fields.
 */
package events

import com.google.android.datatransport.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun factoriesSetThePriorityAndNoCode() {
        val event = Event.withDefaultPriority("payload")
        assertEquals(Priority.DEFAULT, event.priority())
        assertNull(event.code())
        assertEquals(Priority.HIGHEST, Event.withHighestPriority("payload").priority())
        assertEquals(
            "Event{code=null, payload=payload, priority=DEFAULT, productData=null, eventContext=null}",
            event.toString()
        )
    }

    @Test(expected = NullPointerException::class)
    fun aNullPayloadIsRejected() {
        Event.withDefaultPriority<String>(null)
    }

    @Test
    fun equalityFollowsCodePayloadAndPriority() {
        assertEquals(Event.withDefaultPriority("a"), Event.withDefaultPriority("a"))
        assertEquals(Event.withDefaultPriority("a").hashCode(), Event.withDefaultPriority("a").hashCode())
        assertNotEquals(Event.withDefaultPriority("a"), Event.withHighestPriority("a"))
        // Same payload and priority but code 1 instead of null, so the events differ.
        assertNotEquals(Event.withDefaultPriority("a"), AutoValueEvent(1, "a", Priority.DEFAULT, null, null))
    }
}
