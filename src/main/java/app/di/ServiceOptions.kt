package app.di

import navigation.ComponentScreen
import org.koin.core.definition.BeanDefinition

/**
 * Definition options, one block per kind (AppModule's onOptions): kind 0 binds the definition to
 * ComponentScreen beside its own type, as DiModuleBlock's option block 0 does.
 */
class ServiceOptions(val kind: Int) : (BeanDefinition<*>) -> Unit {
    override fun invoke(definition: BeanDefinition<*>) {
        definition.secondaryTypes += ComponentScreen::class
    }
}
