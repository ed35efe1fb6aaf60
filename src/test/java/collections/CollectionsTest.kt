/*
 * Small checks on array binary search and growth sizing, LruCache access order, JSON path
 * building, and ArrayUtils.asList writing through to its array.
 */
package collections

import app.util2.ArrayUtils
import json.path.PathBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectionsTest {

    @Test
    fun binarySearchFindsOrGivesTheInsertionPoint() {
        val keys = intArrayOf(2, 5, 9, 0)
        // Only the first 3 of [2, 5, 9, 0] are searched: 5 is found at 1, while 3 is missing and
        // would go at 1, giving ~1, which is -2.
        assertEquals(1, ArrayBinarySearch.binarySearch(keys, 3, 5))
        assertEquals(1.inv(), ArrayBinarySearch.binarySearch(keys, 3, 3))
        // The element past size is not searched.
        assertEquals(0.inv(), ArrayBinarySearch.binarySearch(keys, 3, 0))
        // 4 sorts after 1, 2 and 3, so its insertion point is 3 and the result is ~3.
        assertEquals(3.inv(), ArrayBinarySearch.binarySearch(longArrayOf(1, 2, 3), 3, 4))
        assertEquals(13, ArrayBinarySearch.idealIntArraySize(6))
    }

    @Test
    fun lruCacheIteratesFromLeastToMostRecentlyUsed() {
        // An access-ordered cache: reading "a" moves it after "c", so iteration gives b, c, a.
        val cache = LruCache<String, Int>(4, 0.75f)
        cache.put("a", 1)
        cache.put("b", 2)
        cache.put("c", 3)
        cache["a"]
        assertEquals(listOf("b", "c", "a"), cache.entries().map { it.key })
    }

    @Test
    fun pathBuilderWritesIndicesAndNames() {
        assertEquals("$.a[2].", PathBuilder.buildPath(3, intArrayOf(3, 1, 4), arrayOf("a", null, null), intArrayOf(0, 2, 0)))
    }

    @Test
    fun asListWritesThroughToTheArray() {
        val array = arrayOf("x", "y")
        // The list is backed by the array, so a set through it changes array[1].
        ArrayUtils.asList(array)[1] = "z"
        assertEquals("z", array[1])
    }
}
