// Unidentified compiled-form class, written from its one caller (ScreenLambda2 kind 5): it holds the
// active child a that the content draws. Nothing creates one.
package M2

class a_2(@JvmField val a: Any?)
