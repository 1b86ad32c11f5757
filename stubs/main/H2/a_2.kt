// Unidentified compiled-form class, written from its one caller (ScreenLambda2 kind 3): a child whose
// configuration a keys its saved state. Nothing creates one.
package H2

class a_2(@JvmField val a: Any?)
