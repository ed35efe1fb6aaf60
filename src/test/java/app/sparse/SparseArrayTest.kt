/*
 * Tests SparseArray reads and compaction on a hand-built state. Keys 1, 4 and 7 are set, key 4
 * holds the marker value that reads as absent, and mGarbage flags a pending compaction.
 */
package app.sparse

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class SparseArrayTest {

    private fun filled(): SparseArray<String> = SparseArray<String>().apply {
        intArrayOf(1, 4, 7).copyInto(keys)
        arrayOf("a", marker, "c").copyInto(values)
        size = 3
        mGarbage = true
    }

    @Test
    fun aRemovedOrMissingKeyReadsAsAbsent() {
        val array = filled()
        assertEquals("a", array.getIfNotNull(1))
        // The marker slot reads as null and falls back to the default, just like the missing key
        // 5.
        assertNull(array.getIfNotNull(4))
        assertNull(array.getIfNotNull(5))
        assertEquals("d", array.getOrDefault(4, "d"))
        assertEquals("c", array.getOrDefault(7, "d"))
    }

    @Test
    fun compactionDropsRemovedEntriesInKeyOrder() {
        val array = filled()
        // compact shifts the live entries left in key order to size 2, clears mGarbage and nulls
        // the freed slot at values[2], and lookups still work afterwards.
        array.compact()
        assertEquals(2, array.size)
        assertFalse(array.mGarbage)
        assertArrayEquals(intArrayOf(1, 7), array.keys.copyOf(2))
        assertArrayEquals(arrayOf<Any?>("a", "c", null), array.values.copyOf(3))
        assertEquals("c", array.getIfNotNull(7))
    }
}
