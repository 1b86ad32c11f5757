// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not the real client:
// the real one needs a configured FirebaseApp and fetches from Google's servers, which no run here
// may call. Only the members the app calls, under their real names; nothing is fetched, so no
// value and no update ever arrives.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    var configSettings: FirebaseRemoteConfigSettings? = null
        private set
    private val listeners = mutableListOf<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        configSettings = settings
    }

    /** No server: nothing is fetched or activated. */
    fun fetchAndActivate() {}

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners += listener
        return ConfigUpdateListenerRegistration { listeners -= listener }
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
