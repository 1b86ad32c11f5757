// Stand-in for an unidentified library type that ComposeUtils.itemCount reads: a source of items.
// Only the member it calls; nothing implements or calls it yet.
package app.data

interface ItemSource {
    fun items(): List<*>
}
