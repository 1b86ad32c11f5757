package app.login

import T.V2_2

suspend fun DataFetchCoroutine(host: V2_2, loginData: String) {
    host.b(loginData)
}
