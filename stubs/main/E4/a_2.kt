// Stand-in for an unidentified library interface that CompatHelper implements (by its shape,
// Glide's Option.CacheKeyUpdater: it adds an option's value to a key's digest); only its member.
package E4

import java.security.MessageDigest

interface a_2 {
    fun e(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest)
}
