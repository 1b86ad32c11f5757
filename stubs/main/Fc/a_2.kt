// Adapter for a compiled-form name: Fc.a_2 is Koin's parameters holder (NetworkModule).
package Fc

typealias a_2 = org.koin.core.parameter.ParametersHolder
