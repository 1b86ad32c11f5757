// Stand-in for Glide's ByteBufferUtil (not on the class path): b writes a buffer's remaining bytes
// to a file, from its position, and rewinds the buffer.
package y3

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object a_2 {
    @JvmStatic
    fun b(buffer: ByteBuffer, file: File) {
        buffer.rewind()
        RandomAccessFile(file, "rw").use { raf ->
            raf.channel.write(buffer)
            raf.channel.force(false)
        }
        buffer.rewind()
    }
}
