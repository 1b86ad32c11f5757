// Alias for a compiled-form type: R2.b_2 is a state saver's function, (Any?) -> Any?.
package R2

typealias b_2 = (Any?) -> Any?
