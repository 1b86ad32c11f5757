@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

// Adapter: Koin's `single` definition as it is inlined in compiled modules (DiModuleBlock,
// AppContainer, KoinLambdas): wrap the bean definition in a SingleInstanceFactory and index it
// under its primary type in the module; the caller queues it for eager creation itself.
package di

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object DefinitionFactory {
    @JvmStatic
    fun <T> createSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(definition).also(module::indexPrimaryType)
}
