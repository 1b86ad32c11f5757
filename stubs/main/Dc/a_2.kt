// Alias for a compiled-form type: Dc.a_2 is Koin's Module.
package Dc

typealias a_2 = org.koin.core.module.Module
