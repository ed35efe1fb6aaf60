/*
 * Serialized form that keeps only the enum class and, on reading, rebuilds the entries from its
 * constants.
 */
package enumentries

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    val enumClass = entries::class.java.componentType!! as Class<E>

    private fun readResolve() : Any {
        return enumEntries(enumClass.enumConstants)
    }

    companion object {
        private val serialVersionUID = 0L
    }
}
