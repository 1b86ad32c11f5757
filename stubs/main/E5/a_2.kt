// Stand-in for an unidentified library interface that CompatHelper and za.ViewModelFactory
// implement: c() reads one play-services-measurement flag (the library's flag callables).
package E5

interface a_2 {
    fun c(): Any?
}
