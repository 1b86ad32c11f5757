// Adapter for a compiled-form call, as z0.c_2.n(context, navigation, serializer, key, childFactory)
// hands it on: Decompose's childSlot on the context with the given key and factory (no initial
// child, no back button handling: childSlot's defaults).
@file:JvmName("ChildSlots")

package z0

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

fun <C : Any, T : Any> childSlotOf(
    context: ComponentContext,
    navigation: SlotNavigation<C>,
    serializer: KSerializer<C>?,
    key: String,
    childFactory: (C, ComponentContext) -> T,
): Value<ChildSlot<C, T>> = context.childSlot(navigation, serializer, key = key, childFactory = childFactory)
