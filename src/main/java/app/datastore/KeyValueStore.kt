package app.datastore

/** What ServiceDefinition kind 18's SettingsRepository is built on. */
class KeyValueStore
