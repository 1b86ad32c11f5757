/*
 * Dispatches on kind: kinds 0, 1 and 4 ignore the argument and return A.c_2 of the same
 * ComposeUtils.spanOf(H_2.b) span, and kinds 2, 3, 5 and 6 turn an Int into a prefixed text key.
 * Kind 8 fills a Koin Module with two single and three factory definitions. Kinds 7, 9, 10 and the
 * else branch each append one secondary type to a BeanDefinition. Kind 8 builds KoinLambdas(9) and
 * KoinLambdas(10) and hands each to applyOptions with the definition it belongs to. The only state
 * is the immutable kind.
 */
package app.lazyitems

import A.H_2
import bindings.FactoryBinding
import components.BoundComponent
import components.FactoryComponent
import za.ViewModelFactory
import app.ui.emails.ComposeUtils
import app.config.ConfigOptions
import contracts.BoundComponentContract
import androidx.lifecycle.ViewModelProvider
import core.CoreComponent
import di.DefinitionFactory
import extras.ExtraComponent
import app.session.UserSessionHolder
import app.bootstrap2.addEagerInstance
import app.bootstrap2.createdAtStart
import app.bootstrap2.rootQualifier
import text.TextUtils2
import app.ui.util.ParcelAndComposeUtils
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import registry.register

/**
 * Grid spans, lazy item keys and Koin module lambdas; [kind] selects the body.
 */
class KoinLambdas(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        // argument must be the type each branch casts to, or a ClassCastException is thrown.
        return when (kind) {
            // The argument is never read here, so any value, including null, is accepted.
            0 -> {
                A.c_2(ComposeUtils.spanOf(H_2.b))
            }

            1 -> {
                A.c_2(ComposeUtils.spanOf(H_2.b))
            }

            // A null argument fails the Int cast as well; for example, 3 gives withPrefix(3,
            // "shimmer ").
            2 -> {
                TextUtils2.withPrefix(argument as Int, "shimmer ")
            }

            3 -> {
                TextUtils2.withPrefix(argument as Int, "shimmer ")
            }

            4 -> {
                A.c_2(ComposeUtils.spanOf(H_2.b))
            }

            5 -> {
                TextUtils2.withPrefix(argument as Int, "shimmer ")
            }

            6 -> {
                // Int.hashCode() returns the value itself, so this equals withPrefix(argument, "user ").
                TextUtils2.withPrefix((argument as Int).hashCode(), "user ")
            }

            // The + builds a new collection that is assigned back; because the block ends in an
            // assignment, this branch returns Unit.
            7 -> {
                (argument as BeanDefinition<*>)
                    .run { secondaryTypes = secondaryTypes + FactoryBinding::class }
            }

            8 -> {
                // Registers the module's single and factory definitions
                val module = argument as Module
                // Each ConfigOptions in this branch becomes the definition argument of one
                // BeanDefinition, and only its second value differs per component.
                val coreDefinition = ConfigOptions(2, 21)
                val singleton = Kind.Singleton
                // Read once and used as the qualifier for all five definitions below.
                val rootQualifier = ScopeRegistry.rootQualifier
                val coreFactory =
                    DefinitionFactory.createSingle(
                        BeanDefinition<Any?>(rootQualifier, CoreComponent::class, null, coreDefinition, singleton),
                        module,
                    )
                val createdAtStart = module.createdAtStart
                // Singleton definitions go into the eager queue only when createdAtStart is true; both checks
                // use the flag read once above.
                if (createdAtStart) {
                    module.addEagerInstance(coreFactory)
                }
                // Created here but used only after viewModelFactory exists, so it is applied to
                // that definition.
                val bindViewModelFactory = KoinLambdas(9)
                val viewModelFactoryDefinition = ConfigOptions(2, 20)
                val viewModelFactory =
                    DefinitionFactory.createSingle(
                        BeanDefinition<Any?>(rootQualifier, ViewModelFactory::class, null, viewModelFactoryDefinition, singleton),
                        module,
                    )
                // ViewModelFactory is queued only when the same createdAtStart flag was true for
                // CoreComponent, so the two singles are either both eager or both lazy.
                if (createdAtStart) {
                    module.addEagerInstance(viewModelFactory)
                }
                // Hands kind 9 to applyOptions for the view-model factory; kind 9 adds
                // ViewModelProvider.Factory to its secondary types.
                ParcelAndComposeUtils.applyOptions(KoinDefinition(module, viewModelFactory), bindViewModelFactory)
                // Factory kind for the three definitions below; unlike the singles, none of them
                // is queued as eager.
                val factoryComponentDefinition = ConfigOptions(2, 18)
                val factory = Kind.Factory
                // Factory definitions go through module.register(...) with no createdAtStart check.
                module.register(
                    FactoryInstanceFactory(
                        BeanDefinition<Any?>(rootQualifier, FactoryComponent::class, null, factoryComponentDefinition, factory),
                    ),
                )
                val extraComponentDefinition = ConfigOptions(2, 19)
                module.register(
                    FactoryInstanceFactory(
                        BeanDefinition<Any?>(rootQualifier, ExtraComponent::class, null, extraComponentDefinition, factory),
                    ),
                )
                val bindBoundComponent = KoinLambdas(10)
                val boundComponentDefinition = ConfigOptions(2, 17)
                val boundComponentFactory =
                    FactoryInstanceFactory(
                        BeanDefinition<Any?>(rootQualifier, BoundComponent::class, null, boundComponentDefinition, factory),
                    )
                // The factory is registered before applyOptions, and the same instance goes into
                // the KoinDefinition, so the option block acts on the definition already in the
                // module.
                module.register(boundComponentFactory)
                ParcelAndComposeUtils.applyOptions(KoinDefinition(module, boundComponentFactory), bindBoundComponent)
                // Kind 8 returns Unit, like the branches that only edit a definition.
                Unit
            }

            // Reached through the block passed to applyOptions in kind 8; the view-model factory
            // definition is also bound as ViewModelProvider.Factory.
            9 -> {
                (argument as BeanDefinition<*>).run {
                    secondaryTypes =
                        secondaryTypes
                            .plus(ViewModelProvider.Factory::class)
                }
            }

            // Reached through bindBoundComponent in kind 8, so BoundComponent is also bound as
            // BoundComponentContract.
            10 -> {
                (argument as BeanDefinition<*>).run {
                    secondaryTypes =
                        secondaryTypes
                            .plus(BoundComponentContract::class)
                }
            }

            else -> {
                (argument as BeanDefinition<*>).run {
                    // Any kind outside 0 to 10, including negative values, ends here and adds
                    // UserSessionHolder.
                    secondaryTypes =
                        secondaryTypes
                            .plus(UserSessionHolder::class)
                }
            }
        }
    }
}
