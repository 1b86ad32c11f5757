// Stand-in for Glide's Options (not on the class path): CompatHelper's encoder takes them and
// reads none.
package b3

class g
