// Stand-in for an unidentified library interface that za.ViewModelFactory implements; its members
// are not told apart from the other interfaces' (none is called through it).
package T3

interface a_2
