/*
 * Wraps a LinkedHashMap kept in access order: each get or put of a key moves it to the end, so
 * entries() runs from least to most recently used.
 */
package collections

class LruCache<K : Any, V : Any>(initialCapacity: Int, loadFactor: Float) {
    private val map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    operator fun get(key: K): V? {
        return map[key]
    }

    fun entries(): Set<MutableMap.MutableEntry<K, V>> {
        return map.entries
    }

    val isEmpty: Boolean get() {
        return map.isEmpty()
    }

    fun put(key: K, value: V): V? {
        return map.put(key, value)
    }

    fun remove(key: K): V? {
        return map.remove(key)
    }
}
