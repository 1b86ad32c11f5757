// Adapter: Koin's bean definition, its kind, its handle and its secondary types under the names
// compiled modules give them (app.di.DiModuleBlock; RegisteredDefinition: app.bootstrap2.AppContainer).
package definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import kotlin.reflect.KClass

typealias ComponentDefinitionSpec = BeanDefinition<Any>
typealias DefinitionKind = Kind
typealias DefinitionHandle<R> = KoinDefinition<R>
typealias RegisteredDefinition<R> = KoinDefinition<R>

var BeanDefinition<*>.bindings: List<KClass<*>>
    get() = secondaryTypes
    set(value) { secondaryTypes = value }
