package app.renbetec.ui

/**
 * Only forwards to B.J_2.s. tabIndex is passed on unchecked.
 */
internal suspend fun runTabSwitchCoroutine(host: B.e, tabIndex: Int) {
    B.J_2.s(host, tabIndex)
}
