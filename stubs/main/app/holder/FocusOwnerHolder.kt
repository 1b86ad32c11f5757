// Stand-in for an unidentified object (FocusCallback kinds 15 to 17's receiver): something that is
// cancelled, with a focus-change callback and a list of owners (ServiceFactory kind 17 counts them).
// Nothing creates one yet.
package app.holder

interface FocusOwnerHolder {
    val onFocusChanged: () -> Unit

    fun cancel()

    fun owners(): List<*>
}
