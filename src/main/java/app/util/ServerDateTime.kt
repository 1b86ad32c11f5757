package app.util

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A server date-time as ISO-8601 local date-time text (what LocalDateTime.parse reads): text with
 * a zone offset or Z is moved to the device's zone and written without it; other text is given
 * back as it is.
 */
object ServerDateTime {
    fun toLocalDateTimeText(value: String): String {
        val hasOffset = value.endsWith("Z") || Regex("[+-]\\d{2}:?\\d{2}$").containsMatchIn(value.substringAfter('T', ""))
        if (!hasOffset) return value
        return OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }
}
