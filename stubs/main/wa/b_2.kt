// Stand-in for RxJava 2's Consumer as za.ViewModelFactory implements it (the default error
// consumer): RxJava's accept takes a non-null value, this one the nullable error the class reads.
package wa

interface b_2 {
    fun accept(error: Any?)
}
