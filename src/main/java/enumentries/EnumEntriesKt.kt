/*
 * Wraps the given array in an EnumEntriesList without copying it.
 */
package enumentries

fun <E : Enum<E>> enumEntries(entries: Array<E>) : EnumEntries<E> {
    return EnumEntriesList(entries)
}
