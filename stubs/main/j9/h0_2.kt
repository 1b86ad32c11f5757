// Alias for a compiled-form type: j9.h0_2 is kotlinx.coroutines' StateFlow.
package j9

typealias h0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
