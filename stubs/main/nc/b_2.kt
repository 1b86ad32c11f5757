// Adapter for a compiled-form call: nc.b_2.a(c) is okio's private decodeHexDigit; it hands on to
// okio's public decodeHex of the one digit (the same IllegalArgumentException for a non-hex char).
package nc

import okio.ByteString.Companion.decodeHex

object b_2 {
    @JvmStatic
    fun a(c: Char): Int = "0$c".decodeHex()[0].toInt()
}
