// The name under which CompatHelper calls za.ViewModelFactory (its kind 7, the IIN field's offset
// mapping).
package za

typealias c_2 = ViewModelFactory
