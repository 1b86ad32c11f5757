package app.settings

import app.datastore.KeyValueStore

/** ServiceDefinition kind 18: the settings over their key-value store. */
class SettingsRepository(val store: KeyValueStore)
