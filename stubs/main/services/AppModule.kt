// The name AppContainer gives the class it registers and binds to UserSessionHolder: the session
// holder itself (ConfigOptions kind 22 builds it).
package services

typealias AppModule = app.session.UserSessionHolder
