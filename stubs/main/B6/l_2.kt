// Part of the Firebase stand-in (see com.google.firebase.remoteconfig): B6.l_2 is Remote Config's
// component in compiled form; b(namespace) gives the (one) FirebaseRemoteConfig stand-in.
package B6

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object l_2 {
    fun b(namespace: String): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
