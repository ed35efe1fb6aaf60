/*
 * Checks enumEntries, which turns an enum's values array into a list whose size and indexes follow
 * the ordinals and which holds only the array's constants. Serialized and read back, it equals the
 * plain list of all TimeUnit constants.
 */
package enumentries

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class EnumEntriesTest {

    @Test
    fun entriesListTheConstantsByOrdinal() {
        val entries = enumEntries(TimeUnit.values())
        assertEquals(TimeUnit.values().size, entries.size)
        // TimeUnit starts NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, so MILLISECONDS sits
        // at 2 and SECONDS at 3.
        assertEquals(2, entries.indexOf(TimeUnit.MILLISECONDS))
        assertEquals(TimeUnit.SECONDS, entries[3])
        assertFalse(enumEntries(arrayOf(TimeUnit.SECONDS)).contains(TimeUnit.NANOSECONDS))
    }

    @Test
    fun serializationRebuildsTheEntriesFromTheEnumClass() {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(enumEntries(TimeUnit.values())) }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
        assertEquals(TimeUnit.values().toList(), read)
    }
}
