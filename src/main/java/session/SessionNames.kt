// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package session

typealias SessionManager = logging.AppLogger
typealias SessionStore = logging.AppLogger
typealias UserSessionHolder = app.session.UserSessionHolder
