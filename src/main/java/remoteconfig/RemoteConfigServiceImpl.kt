package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Remote configuration from Firebase; MainRootActivity sets it up and starts its fetch. */
class RemoteConfigServiceImpl(val remoteConfig: FirebaseRemoteConfig) : RemoteConfigService
