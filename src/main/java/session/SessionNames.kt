// The name app.lazyitems.KoinLambdas gives the session holder.
package session

typealias UserSessionHolder = app.session.UserSessionHolder
