// Adapter: Koin's `onOptions` on a definition (org.koin.core.module.dsl), as compiled modules call
// it (DiModuleBlock, KoinLambdas): the option block edits the bean definition, then its secondary
// types are indexed in the module.
package app.ui.util

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

object ParcelAndComposeUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> applyOptions(definition: KoinDefinition<T>, options: (Any?) -> Any?): KoinDefinition<T> =
        definition.onOptions(options as (BeanDefinition<T>) -> Unit)
}
