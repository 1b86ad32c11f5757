// Unidentified compiled-form class, written from its one caller (ScreenLambda2 kind 1): it holds the
// state handed to p4.d_2.c as b. Nothing creates one.
package K

class G1_2(@JvmField val b: Any?)
