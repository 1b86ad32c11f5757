// Unidentified compiled-form class, written from its one caller (DispatchLambda kind 6): the
// configuration built from the event a that kind navigates to; nothing in the build creates one.
package Pa

class h_2(@JvmField val a: Any?)
