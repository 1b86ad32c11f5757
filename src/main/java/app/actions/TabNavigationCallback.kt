package app.actions

/**
 * The main tabs' bringToFront completion (FocusCallback kinds 18 to 21); [kind] is the tab (0 to 3).
 * No caller asks to be told, so it does nothing.
 */
class TabNavigationCallback(private val kind: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) {}
}
