// Alias for a compiled-form type: Cc.a_2 is Koin's logger Level.
package Cc

typealias a_2 = org.koin.core.logger.Level
