package app.bootstrap2

import app.config.ConfigOptions
import app.lazyitems.KoinLambdas
import app.session.UserSessionHolder
import app.ui.util.ParcelAndComposeUtils
import di.DefinitionFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object AppContainer {
    @JvmField
    val registry: Module

    init {
        // Register UserSessionHolder as a singleton definition in the root scope
        val module = Module(false)
        val options = KoinLambdas(11)
        val provider = ConfigOptions(2, 22)
        val kind = Kind.Singleton
        val primaryType = UserSessionHolder::class
        val scopeQualifier = ScopeRegistry.rootQualifier
        // The factory is bound to this same registry, so the UserSessionHolder definition belongs
        // to it.
        val instanceFactory = DefinitionFactory.createSingle(
            BeanDefinition(scopeQualifier, primaryType, null, provider, kind),
            module
        )
        // Modules created at start get their instance prepared eagerly
        if (module.createdAtStart) {
            module.addEagerInstance(instanceFactory)
        }
        ParcelAndComposeUtils.applyOptions(KoinDefinition(module, instanceFactory), options)
        // Assigned last, once the factory and its options are registered on module.
        registry = module
    }
}
