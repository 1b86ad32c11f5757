// Stand-in for Glide's ResourceEncoder (not on the class path), as CompatHelper implements it:
// j is its encode strategy, an enum that R8 unboxed to an int (ordinal + 1).
package b3

interface j_2 : e {
    fun j(opts: g): Int
}
