/*
 * Read-only list view over an enum constant array whose lookups assume entries[i] has ordinal i,
 * serialized as EnumEntriesSerialized.
 */
package enumentries

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size
        get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index out of bounds for size ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // Entries are stored by ordinal, so a single lookup is enough
        return entries.getOrNull(element.ordinal) === element
    }

    /**
     * One slot check by ordinal replaces a scan; a constant whose slot holds another object, or
     * lies past the array's end, yields -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) !== element) -1 else ordinal
    }

    /**
     * Each constant sits at one ordinal only, so the last and first index match.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }

    private fun writeReplace() : Any {
        return EnumEntriesSerialized(entries)
    }
}
