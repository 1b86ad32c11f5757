// Part of the Firebase stand-in (see com.google.firebase.remoteconfig): j5.f_2 is FirebaseApp in
// compiled form as IndexedProvider kinds 11/12 use it: c() the default app, b(type) its component
// of that type (only Remote Config's, B6.l_2, is here).
package j5

class f_2 private constructor() {
    fun b(type: Class<*>): Any = B6.l_2

    companion object {
        private val app = f_2()

        @JvmStatic
        fun c(): f_2 = app
    }
}
