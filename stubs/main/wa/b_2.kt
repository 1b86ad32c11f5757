// Adapter for a compiled-form name: wa.b_2 is Java's Consumer, as za.ViewModelFactory implements it
// (R8 kept accept's name: a platform interface); its body is RxJava 2's default error consumer.
package wa

typealias b_2 = java.util.function.Consumer<Any?>
