package app.datastore

/** What ServiceDefinition kind 18's SettingsRepository is built on; the first commit calls no member of it. */
class KeyValueStore
