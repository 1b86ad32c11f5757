// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (package-private in Glide, which is
// not on the class path): a pooled MessageDigest.
package g3

import java.security.MessageDigest

class f_2(@JvmField val a: MessageDigest)
