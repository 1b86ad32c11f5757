// Stand-in for an unidentified library class: a byte sink over an okio Buffer with a capacity
// (CompatHelper.newBuffer).
package W6

import okio.Buffer

class s_2(@JvmField val a: Buffer, @JvmField val b: Int)
