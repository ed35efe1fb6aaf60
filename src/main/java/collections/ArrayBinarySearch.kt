/*
 * Binary search over a sorted array prefix, plus array sizing that rounds up to a power of two
 * minus 12 bytes.
 */
package collections

object ArrayBinarySearch {
    /**
     * Only the first size elements are searched, and they must ascend; with duplicates any
     * matching index may return. A miss returns the inverted insertion point: searching 4 in
     * [1,3,5] ends at lo=2, giving -3.
     */
    fun binarySearch(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < value)
                lo = mid + 1
            else if (midVal > value)
                hi = mid - 1
            else
                return mid
        }
        return lo.inv()
    }

    fun binarySearch(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < value)
                lo = mid + 1
            else if (midVal > value)
                hi = mid - 1
            else
                return mid
        }
        return lo.inv()
    }

    fun equal(a: Any?, b: Any?): Boolean {
        return a == b
    }

    /**
     * A need of 20 gives 2^5−12=20, and a need of 21 gives 52; a need above every candidate is
     * returned unchanged.
     */
    fun idealByteArraySize(need: Int): Int {
        for (i in 4..31)
            if (need <= (1 shl i) - 12)
                return (1 shl i) - 12
        return need
    }

    fun idealIntArraySize(need: Int): Int {
        return idealByteArraySize(need * 4) / 4
    }

    fun idealLongArraySize(need: Int): Int {
        return idealByteArraySize(need * 8) / 8
    }

    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
}
