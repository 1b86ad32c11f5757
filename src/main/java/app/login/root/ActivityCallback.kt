package app.login.root

/** Hands a step of the login flow back to the hosting activity. */
fun interface ActivityCallback {
    fun invoke()
}
