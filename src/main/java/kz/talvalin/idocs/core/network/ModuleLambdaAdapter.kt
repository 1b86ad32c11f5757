/*
 * Acts as one two-argument function whose body is chosen by the selector fixed at construction.
 * Selectors 0 to 4 cast their arguments to a Koin Scope and ParametersHolder and call the matching
 * NetworkModule method, 5 to 7 work on coroutine context elements, and any other value only casts
 * two Strings. The file-level suppression lets the code name the internal ThreadState type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kz.talvalin.idocs.core.network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared two-argument function; the selector picks which body runs.
class ModuleLambdaAdapter(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts without checking, so arguments of the wrong type throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            0 -> NetworkModule.createPrimaryClientDefinition(p1 as Scope, p2 as ParametersHolder)
            1 -> NetworkModule.createSecondaryClientDefinition(p1 as Scope, p2 as ParametersHolder)
            2 -> NetworkModule.createChuckerInterceptor(p1 as Scope, p2 as ParametersHolder)
            3 -> NetworkModule.createMoshi(p1 as Scope, p2 as ParametersHolder)
            4 -> NetworkModule.provideLoggingInterceptor(p1 as Scope, p2 as ParametersHolder)
            // A null or non-Int p1 counts as 1, giving 2. A p1 of 3 gives 4, and a p1 of 0 returns
            // the element itself. An element that is not a ThreadContextElement passes p1 through
            // unchanged.
            5 -> {
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val count = (p1 as? Int) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            6 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // The first match found wins. Otherwise the element is used if it is a ThreadContextElement.
                found ?: (element as? ThreadContextElement<*>)
            }
            // Casting p2 only checks its type, and the state is returned untouched.
            7 -> {
                val state = p1 as ThreadState
                p2 as CoroutineContext.Element
                state
            }
            else -> {
                p1 as String
                p2 as String
                Unit
            }
        }
    }
}
