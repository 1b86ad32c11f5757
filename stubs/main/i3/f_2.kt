// Stand-in for Glide's GlideUrl (not on the class path): CompatHelper names it as a model class.
package i3

class f_2
