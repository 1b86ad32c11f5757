// Alias and adapter for compiled-form calls: Ic.a_2 is Koin's Scope; a(qualifier, clazz) is
// get(clazz, qualifier).
package Ic

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias a_2 = Scope

fun Scope.a(qualifier: Qualifier?, clazz: KClass<*>): Any? = get(clazz, qualifier)
