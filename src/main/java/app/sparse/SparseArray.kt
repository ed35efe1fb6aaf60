package app.sparse

import collections.ArrayBinarySearch

/**
 * Maps int keys to values in two parallel arrays sorted by key. A removed value is left as the
 * deleted marker and mGarbage set, until removeDeletedEntries compacts the arrays.
 */
class SparseArray<E>(initialCapacity: Int = 10) {
    @JvmField
    var keys: IntArray = IntArray(ArrayBinarySearch.idealIntArraySize(initialCapacity))

    /**
     * Always as long as keys: index i of values belongs to index i of keys.
     */
    @JvmField
    var values: Array<Any?> = arrayOfNulls(keys.size)

    /**
     * The used slots, counted from index 0 of both arrays.
     */
    @JvmField
    var size: Int = 0

    @JvmField
    var mGarbage: Boolean = false
}
