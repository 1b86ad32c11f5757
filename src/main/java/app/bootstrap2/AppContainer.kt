package app.bootstrap2

import callbacks.OptionCallbacks
import definition.ComponentDefinitionSpec
import definition.DefinitionKind
import definition.RegisteredDefinition
import di.ComponentRegistry
import factory.DefinitionFactory
import options.DefinitionOptions
import providers.DefinitionProviders
import scope.TypeRegistryHolder
import services.AppModule

object AppContainer {
    @JvmField
    val registry: ComponentRegistry

    init {
        // Register AppModule as a singleton definition in the root scope
        val module = ComponentRegistry(false)
        val options = OptionCallbacks(11)
        val provider = DefinitionProviders(2, 22)
        val kind = DefinitionKind.Singleton
        val primaryType = AppModule::class
        val scopeQualifier = TypeRegistryHolder.rootQualifier
        // The factory is bound to this same registry, so the AppModule definition belongs to it.
        val instanceFactory = DefinitionFactory.createFactory(
            ComponentDefinitionSpec(scopeQualifier, primaryType, null, provider, kind),
            module
        )
        // Modules created at start get their instance prepared eagerly
        if (module.createdAtStart) {
            module.addEagerInstance(instanceFactory)
        }
        DefinitionOptions.configure(RegisteredDefinition(module, instanceFactory), options)
        // Assigned last, once the factory and its options are registered on module.
        registry = module
    }
}
