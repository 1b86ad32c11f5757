// Stand-in for Glide's GifDrawable (not on the class path) with the chain CompatHelper reads: its
// state's frame loader's GIF decoder's data (a.a.a.d).
package p3

import java.nio.ByteBuffer

class c_2(@JvmField val a: State) {
    class State(@JvmField val a: FrameLoader)

    class FrameLoader(@JvmField val a: Decoder)

    class Decoder(@JvmField val d: ByteBuffer)
}
