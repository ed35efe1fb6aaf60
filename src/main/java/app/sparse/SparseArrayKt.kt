/*
 * Adds lookups and compaction for a sparse array whose removed entries are left in values as a
 * shared sentinel object. Lookups binary-search the first size keys and treat a missing key and a
 * sentinel slot alike. Compaction squeezes the sentinels out.
 */
package app.sparse

import collections.ArrayBinarySearch

internal val deletedMarker: Any = Any()

internal val marker: Any
    get() = deletedMarker

internal fun <E> SparseArray<E>.compact() {
    removeDeletedEntries()
}

@Suppress("UNCHECKED_CAST")
internal fun <E> SparseArray<E>.getIfNotNull(key: Int): E? {
    val index = ArrayBinarySearch.binarySearch(
        keys,
        size,
        key
    )
    if (index < 0) return null
    val value = values[index]
    if (value === deletedMarker) return null
    return value as E
}

@Suppress("UNCHECKED_CAST")
internal fun <E> SparseArray<E>.getOrDefault(key: Int, default: E): E {
    val index = ArrayBinarySearch.binarySearch(
        keys,
        size,
        key
    )
    if (index < 0) return default
    val value = values[index]
    if (value === deletedMarker) return default
    return value as E
}

internal fun <E> SparseArray<E>.removeDeletedEntries() {
    val count = size
    val keys = this.keys
    val values = this.values
    // Example: values [a, marker, b] with size 3 become [a, b, null] with size 2, with the keys
    // shifted the same way and order kept.
    var target = 0
    for (source in 0 until count) {
        val value = values[source]
        if (value !== deletedMarker) {
            if (source != target) {
                keys[target] = keys[source]
                values[target] = value
                values[source] = null
            }
            target++
        }
    }
    mGarbage = false
    size = target
}
