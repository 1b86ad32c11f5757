// Stand-in for an unidentified library class that ComposeUtils.observeAsState and
// observableValueFor use: a named value, read under its lock, whose listeners hear each new value.
// Only the members ComposeUtils calls, and the setter that gives the listeners something to hear.
package app.state

class ObservableValue(val name: String) {
    val lock = Any()
    private val listeners = mutableListOf<(Any?) -> Unit>()

    var value: Any? = null
        set(newValue) {
            val current = synchronized(lock) {
                field = newValue
                listeners.toList()
            }
            current.forEach { it(newValue) }
        }

    fun addListener(listener: (Any?) -> Unit) {
        synchronized(lock) { listeners.add(listener) }
    }

    fun removeListener(listener: (Any?) -> Unit) {
        synchronized(lock) { listeners.remove(listener) }
    }
}
