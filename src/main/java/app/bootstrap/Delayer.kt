package app.bootstrap

/** What a sheet action waits on after it changes the sheet: the sheet's show or hide animation. */
fun interface Delayer {
    suspend fun await()
}
