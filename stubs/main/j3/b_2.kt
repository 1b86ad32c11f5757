// Stand-in for Glide's UrlLoader (not on the class path): a model loader for URLs over the given
// GlideUrl loader.
package j3

class b_2(@JvmField val a: Any?)
