// Adapter for a compiled-form name: Bc.a_2 is Koin's factory instance (app.lazyitems.KoinLambdas).
package Bc

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
