// Adapter for compiled-form names: Ic.a_2 is a Koin scope, a(qualifier, class) its get (DispatchLambda).
package Ic

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias a_2 = Scope

fun Scope.a(qualifier: Qualifier?, clazz: KClass<*>): Any? = get<Any>(clazz, qualifier)
