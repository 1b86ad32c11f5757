package remoteconfig

/** The app's remote configuration. */
interface RemoteConfigService
