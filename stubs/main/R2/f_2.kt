// Adapter for compiled-form names: R2.f_2<C>() makes Decompose's SlotNavigation; its b(transformer,
// onComplete) is navigate(transformer, onComplete).
package R2

import com.arkivanov.decompose.router.slot.SlotNavigation

fun <C : Any> f_2(): SlotNavigation<C> = SlotNavigation()

fun <C : Any> SlotNavigation<C>.b(transformer: (C?) -> C?, onComplete: (C?, C?) -> Unit) = navigate(transformer, onComplete)
