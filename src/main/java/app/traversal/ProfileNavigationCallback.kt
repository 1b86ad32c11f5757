package app.traversal

/**
 * The profile tab's pushNew completion (FocusCallback kinds 13 and 14); [kind] is the page (1
 * notifications, 0 instructions). No caller asks to be told, so it does nothing.
 */
class ProfileNavigationCallback(private val kind: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) {}
}
