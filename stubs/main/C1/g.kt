// Adapter for a compiled-form type: C1.g is Essenty's InstanceKeeper; d(key) is its get, p(key,
// instance) its put.
package C1

import com.arkivanov.essenty.instancekeeper.InstanceKeeper

typealias g = InstanceKeeper

fun InstanceKeeper.d(key: Any): InstanceKeeper.Instance? = get(key)

fun InstanceKeeper.p(key: Any, instance: InstanceKeeper.Instance) = put(key, instance)
