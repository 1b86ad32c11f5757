package app.bootstrap

import kz.talvalin.idocs.MainRootActivity

class ServiceResolverLambda(
    private val activity: MainRootActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Each kind resolves one type from the container built for the activity. Every kind above 3
     * falls to fa.a_2.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> J2.c_2.B(this.activity).a(null, ta.d_2::class)
            1 -> J2.c_2.B(this.activity).a(null, Fa.a_2::class)
            2 -> J2.c_2.B(this.activity).a(null, X9.a_2::class)
            3 -> J2.c_2.B(this.activity).a(null, y9.e::class)
            else -> J2.c_2.B(this.activity).a(null, fa.a_2::class)
        }
    }
}
