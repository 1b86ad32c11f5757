// Names under which the first commit calls project classes of other packages: NoArgReference is
// app.focus.FocusReference (a no-argument function reference running a FocusCallback kind).
package app.callbacks

typealias NoArgReference = app.focus.FocusReference
