// Adapter for a compiled-form type: yc.a_2 is Koin's KoinComponent.
package yc

typealias a_2 = org.koin.core.component.KoinComponent
