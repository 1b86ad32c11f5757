// Stand-in for an unidentified library class that ComposeUtils.createAction builds: an action that
// is enabled or not and runs its block when triggered. Only what ComposeUtils calls.
package app.actions

class ToggleAction(var isEnabled: Boolean, private val block: () -> Unit) {
    fun trigger() {
        if (isEnabled) block()
    }
}
