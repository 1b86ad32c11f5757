// Stand-in for Glide's Key (not on the class path): za.ViewModelFactory's disk cache takes one and
// reads nothing of it.
package b3

interface d_2
