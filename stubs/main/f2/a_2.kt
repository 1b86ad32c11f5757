// Adapter for a compiled-form call: f2.a_2.c(definition, module) is Koin's `single` as compiled
// modules inline it (NetworkModule); it hands on to di.DefinitionFactory.
package f2

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object a_2 {
    @JvmStatic
    fun <T> c(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        di.DefinitionFactory.createSingle(definition, module)
}
