package app.config

import app.session.UserSessionHolder
import components.BoundComponent
import components.FactoryComponent
import core.CoreComponent
import extras.ExtraComponent
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import za.ViewModelFactory

/**
 * The Koin definitions of the registry blocks in app.lazyitems.KoinLambdas (kinds 17-21) and
 * app.bootstrap2.AppContainer (kind 22): kind picks the object to build, as in app.di.ServiceDefinition.
 * Nothing loads those modules (AppIDocs' startKoin, DispatchLambda kind 0, loads app.di's);
 * AppContainer's would register UserSessionHolder a second time beside DiModuleBlock's.
 */
class ConfigOptions(
    arity: Int,
    val kind: Int,
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (kind) {
            17 -> BoundComponent()
            18 -> FactoryComponent()
            19 -> ExtraComponent()
            // Its view-model factory members are the same for every type.
            20 -> ViewModelFactory(0)
            21 -> CoreComponent()
            else -> UserSessionHolder()
        }
}
