// Stand-in for an unidentified library interface (a clock) that za.ViewModelFactory implements.
package i7

interface b_2 {
    fun f(): Long
}
