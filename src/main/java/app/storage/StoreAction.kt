package app.storage

import androidx.datastore.preferences.core.MutablePreferences

/** What EntryUpdate runs after its write or removal, with the updated preferences. */
fun interface StoreAction {
    suspend operator fun invoke(preferences: MutablePreferences)
}
