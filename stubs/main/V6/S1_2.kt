// Stand-in for grpc's SharedResourceHolder.Resource (grpc is not on the class path), as
// za.ViewModelFactory implements it: b() creates the resource, m(instance) closes it.
package V6

interface S1_2 {
    fun b(): Any?

    fun m(executor: Any)
}
