// Adapter for a compiled-form type: H2.d_2 is Decompose's ComponentContext; its members are read by
// their compiled names: a() lifecycle, b() backHandler, c() instanceKeeper, d() componentContextFactory,
// f() stateKeeper.
package H2

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper

typealias d_2 = ComponentContext

fun ComponentContext.a(): Lifecycle = lifecycle

fun ComponentContext.b(): BackHandler = backHandler

fun ComponentContext.c(): InstanceKeeper = instanceKeeper

fun ComponentContext.d(): ComponentContextFactory<ComponentContext> = componentContextFactory

fun ComponentContext.f(): StateKeeper = stateKeeper
