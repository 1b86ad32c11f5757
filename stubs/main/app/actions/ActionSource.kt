// Stand-in for an unidentified library type that ComposeUtils (a merged copy of library helpers)
// names: the source that ComposeUtils.createAction turns into a ToggleAction. Only the member it
// calls; nothing implements or calls it yet.
package app.actions

interface ActionSource {
    fun perform()
}
