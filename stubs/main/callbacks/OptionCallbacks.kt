// The name AppContainer gives app.lazyitems.KoinLambdas (its kind 11, the option block that binds
// UserSessionHolder).
package callbacks

typealias OptionCallbacks = app.lazyitems.KoinLambdas
