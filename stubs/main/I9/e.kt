// Unidentified compiled-form value: I9.e.b is the lazy list item that DispatchLambda kind 2 adds
// after the page list's content; the first commit doesn't say what it shows, so it emits nothing.
package I9

object e {
    @JvmField
    val b: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Unit }
}
