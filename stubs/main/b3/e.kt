// Stand-in for Glide's Encoder (not on the class path), as CompatHelper implements it: h writes
// data to a file with the given options and says whether it did.
package b3

import java.io.File

interface e {
    fun h(data: Any?, file: File, opts: g): Boolean
}
