// Names under which the first commit calls project classes of this package: OneArgReference is
// DispatchingFunctionAdapter, ScreenAction ServiceFactory.
package app.bootstrap

typealias OneArgReference = DispatchingFunctionAdapter

typealias ScreenAction = ServiceFactory
