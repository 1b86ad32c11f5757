/*
 * Serves as a suspending edit block for preference storage: it changes one key and then passes the
 * same preferences to onDone, so onDone always sees the updated state.
 */
package app.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Записывает значение по ключу или удаляет ключ, если значение null
internal class EntryUpdate<T>(
    private val value: T?,
    private val key: Preferences.Key<T>,
    private val onDone: StoreAction,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value != null) preferences[key] = value else {
            preferences.remove(key)
        }
        onDone(preferences)
    }
}
