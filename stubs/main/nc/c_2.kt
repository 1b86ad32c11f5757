// Stand-in for an unidentified library call: nc.c_2.d(buffer, allowUnsafe) makes the source that
// CompatHelper.stringToSource returns; it reads the buffer itself.
package nc

import okio.Buffer
import okio.Source

object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(buffer: Buffer, allowUnsafeStringSource: Boolean): Source = buffer
}
