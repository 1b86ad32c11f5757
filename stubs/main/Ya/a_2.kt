// Alias and adapter for compiled-form calls: Ya.a_2 is Koin's Logger; r(level) is isAt(level) and
// p(message) info(message).
package Ya

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

typealias a_2 = Logger

fun Logger.r(level: Level): Boolean = isAt(level)

fun Logger.p(message: String) = info(message)
