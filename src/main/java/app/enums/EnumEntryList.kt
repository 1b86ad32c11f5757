/*
 * Exposes an array of enum constants as a read-only list whose searches use each constant's
 * ordinal as its index, so a lookup is one array read instead of a scan.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList

internal class EnumEntryList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(),
    EnumEntries<E>,
    Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        val size = entries.size
        if (index !in 0..<size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // For example, a constant with ordinal 2 gives 2 only if entries[2] is that same constant;
        // an ordinal past the end makes getOrNull return null, so the result is -1.
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)

    override fun contains(element: E): Boolean {
        return entries.getOrNull(element.ordinal) == element
    }

}
