@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Adapter for a compiled-form name: mc.k_2 is okio's ByteString, built over a byte array through
// its internal constructor (ByteString is open: okio's SegmentedByteString extends it too); c is
// its internal utf8 cache (its field, by reflection).
package mc

import okio.ByteString
import reflection.field

class k_2(data: ByteArray) : ByteString(data) {
    var c: String?
        get() = utf8Field.get(this) as String?
        set(value) = utf8Field.set(this, value)

    private companion object {
        val utf8Field = field(ByteString::class.java, "utf8")
    }
}
