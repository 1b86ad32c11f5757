// Stand-in for an unidentified library interface (a factory: b() makes a new object) that
// CompatHelper and za.ViewModelFactory implement.
package z4

interface B_2 {
    fun b(): Any?
}
