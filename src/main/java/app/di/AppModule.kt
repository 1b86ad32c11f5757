/*
 * Declares the Koin module that registers one factory binding for BackButtonScreen.
 */
package app.di

import app.ui.BackButtonScreen
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val AppModule: Module = module {
	// Kind 0 selects BackButtonScreen(); arity 2 matches Koin's (Scope, ParametersHolder)
	// definition shape.
	factory(definition = ServiceDefinition(2, 0) as Definition<BackButtonScreen>)
		.onOptions(DiModuleBlock(0) as BeanDefinition<BackButtonScreen>.() -> Unit)
}
