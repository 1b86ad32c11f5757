@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package stretch

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.MutableFloatState
import reflection.callPrivate
import reflection.privateField

/**
 * Adapter: DispatchingFunctionAdapter kind 13 is a copy of Material's PullRefreshState.onPull (with
 * calculateIndicatorPosition inlined); these are its names for the state's private members, handing
 * on to them by reflection.
 */
typealias StretchScrollState = PullRefreshState

fun PullRefreshState.canScrollBackward(): Boolean = callPrivate("get_refreshing") as Boolean

val PullRefreshState.offsetMut: MutableFloatState get() = privateField("distancePulled\$delegate")

val PullRefreshState.sizeWithMaxSpacingState: MutableFloatState get() = privateField("_threshold\$delegate")

fun PullRefreshState.overflowToStretchOffset(): Float = callPrivate("getAdjustedDistancePulled") as Float

val PullRefreshState.stretchOffset: MutableFloatState get() = privateField("_position\$delegate")
