package app.settings

import app.datastore.KeyValueStore

/** ServiceDefinition kind 18; the first commit calls no member of it. */
class SettingsRepository(val store: KeyValueStore)
