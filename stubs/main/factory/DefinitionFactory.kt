// Adapter: Koin's `single` as compiled modules inline it (di.DefinitionFactory), under the name
// app.bootstrap2.AppContainer gives it.
package factory

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object DefinitionFactory {
    @JvmStatic
    fun <T> createFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        di.DefinitionFactory.createSingle(definition, module)
}
