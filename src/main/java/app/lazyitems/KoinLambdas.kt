package app.lazyitems

import A.H_2
import C7.p_2
import O7.k_2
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
import kotlin.jvm.internal.y_2
import app.session.UserSessionHolder
import text.TextUtils2
import app.ui.util.ParcelAndComposeUtils

/**
 * Grid spans, lazy item keys and Koin module lambdas; [kind] selects the body.
 */
class KoinLambdas(
    @JvmField val kind: Int,
) : k_2 {

    override fun invoke(p1: Any?): Any? {
        // p1 must be the type each branch casts to, or a ClassCastException is thrown.
        return when (kind) {
            // Kinds 0, 1 and 4 return the same span; kinds 2, 3 and 5 build the same "shimmer "
            // key.
            0 -> {
                A.c_2(ComposeUtils.spanOf(H_2.b))
            }

            1 -> {
                A.c_2(ComposeUtils.spanOf(H_2.b))
            }

            2 -> {
                TextUtils2.withPrefix(p1 as Int, "shimmer ")
            }

            3 -> {
                TextUtils2.withPrefix(p1 as Int, "shimmer ")
            }

            4 -> {
                A.c_2(ComposeUtils.spanOf(H_2.b))
            }

            5 -> {
                TextUtils2.withPrefix(p1 as Int, "shimmer ")
            }

            6 -> {
                // Int.hashCode() returns the value itself, so this equals withPrefix(p1, "user ").
                TextUtils2.withPrefix((p1 as Int).hashCode(), "user ")
            }

            // Same shape as kinds 9, 10 and the fallback, here with FactoryBinding.
            7 -> {
                (p1 as Ac.b_2)
                    .run { f = p_2.Q0(f, y_2.a.b(FactoryBinding::class.java)) }
            }

            8 -> {
                // Registers the module's single and factory definitions
                val module = p1 as Dc.a_2
                val coreDefinition = ConfigOptions(2, 21)
                val singleton = Ac.c_2.Singleton
                val rootQualifier = Hc.a_2.c
                val coreFactory =
                    DefinitionFactory.createSingle(
                        Ac.b_2(rootQualifier, y_2.a.b(CoreComponent::class.java), null, coreDefinition, singleton),
                        module,
                    )
                val createdAtStart = module.a
                // Singleton definitions go into module.c only when module.a is true; both checks
                // use the flag read once above.
                if (createdAtStart) {
                    module.c.add(coreFactory)
                }
                val bindViewModelFactory = KoinLambdas(9)
                val viewModelFactoryDefinition = ConfigOptions(2, 20)
                val viewModelFactory =
                    DefinitionFactory.createSingle(
                        Ac.b_2(rootQualifier, y_2.a.b(ViewModelFactory::class.java), null, viewModelFactoryDefinition, singleton),
                        module,
                    )
                if (createdAtStart) {
                    module.c.add(viewModelFactory)
                }
                // Hands kind 9 to applyOptions for the view-model factory; kind 9 combines f with
                // ViewModelProvider.Factory via p_2.Q0.
                ParcelAndComposeUtils.applyOptions(Ac.d_2(module, viewModelFactory), bindViewModelFactory)
                val factoryComponentDefinition = ConfigOptions(2, 18)
                val factory = Ac.c_2.Factory
                // Factory definitions go through module.a(...) with no createdAtStart check.
                module.a(
                    Bc.a_2(
                        Ac.b_2(rootQualifier, y_2.a.b(FactoryComponent::class.java), null, factoryComponentDefinition, factory),
                    ),
                )
                val extraComponentDefinition = ConfigOptions(2, 19)
                module.a(
                    Bc.a_2(
                        Ac.b_2(rootQualifier, y_2.a.b(ExtraComponent::class.java), null, extraComponentDefinition, factory),
                    ),
                )
                val bindBoundComponent = KoinLambdas(10)
                val boundComponentDefinition = ConfigOptions(2, 17)
                val boundComponentFactory =
                    Bc.a_2(
                        Ac.b_2(rootQualifier, y_2.a.b(BoundComponent::class.java), null, boundComponentDefinition, factory),
                    )
                module.a(boundComponentFactory)
                // Same pattern as above, with kind 10 and BoundComponentContract.
                ParcelAndComposeUtils.applyOptions(Ac.d_2(module, boundComponentFactory), bindBoundComponent)
                Unit
            }

            9 -> {
                (p1 as Ac.b_2).run {
                    f =
                        p_2
                            .Q0(f, y_2.a.b(ViewModelProvider.Factory::class.java))
                }
            }

            10 -> {
                (p1 as Ac.b_2).run {
                    f =
                        p_2
                            .Q0(f, y_2.a.b(BoundComponentContract::class.java))
                }
            }

            else -> {
                (p1 as Ac.b_2).run {
                    f =
                        p_2
                            .Q0(f, y_2.a.b(UserSessionHolder::class.java))
                }
            }
        }
    }
}
