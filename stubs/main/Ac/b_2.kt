// Adapter for compiled-form names: Ac.b_2 is Koin's bean definition, Ac.c_2 its kind
// (app.lazyitems.KoinLambdas).
package Ac

typealias b_2 = org.koin.core.definition.BeanDefinition<Any?>

typealias c_2 = org.koin.core.definition.Kind
