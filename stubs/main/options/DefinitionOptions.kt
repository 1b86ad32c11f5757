// Adapter: Koin's `onOptions` on a definition (app.ui.util.ParcelAndComposeUtils.applyOptions),
// under the name app.bootstrap2.AppContainer gives it.
package options

import app.ui.util.ParcelAndComposeUtils
import org.koin.core.definition.KoinDefinition

object DefinitionOptions {
    @JvmStatic
    fun <T> configure(definition: KoinDefinition<T>, options: (Any?) -> Any?): KoinDefinition<T> =
        ParcelAndComposeUtils.applyOptions(definition, options)
}
