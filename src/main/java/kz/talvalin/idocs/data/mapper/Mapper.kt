/*
 * Contract for converting a value of one type into another.
 */
package kz.talvalin.idocs.data.mapper

interface Mapper<From, To> {
    fun mapToUi(from: From): To
}
