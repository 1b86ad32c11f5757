// Unidentified compiled-form class, written from its one caller (DispatchLambda kind 6): a
// component whose stack navigation f that kind replaces with one configuration; nothing in the
// build creates one.
package Pa

import com.arkivanov.decompose.router.stack.StackNavigation

class n_2(@JvmField val f: StackNavigation<Any>)
