// Names under which the first commit calls project classes of other packages: NoArgReference is
// app.focus.FocusCallback (a no-argument callable reference).
package app.callbacks

typealias NoArgReference = app.focus.FocusCallback
