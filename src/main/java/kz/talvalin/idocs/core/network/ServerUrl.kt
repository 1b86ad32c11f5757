/*
 * Describes a server environment as an API base URL, a login URL and a display name, and the
 * companion holds three fixed instances. LIST_ENVIRONMENTS keeps them in the order REFACTOR, BETA,
 * PROD. Only PROD is public on its own, as BASE_URL, and the other two are reachable only through
 * the list.
 */
package kz.talvalin.idocs.core.network

class ServerUrl(
    val baseUrl: String,
    val loginUrl: String,
    val name: String,
) {

    companion object {
        private val BASE_REFACTOR_URL = ServerUrl(
            baseUrl = "https://api.refactor.portal.example",
            loginUrl = "https://identity.refactor.portal.example",
            name = "REFACTOR"
        )

        private val BASE_BETA_URL = ServerUrl(
            baseUrl = "https://api.beta.portal.example",
            loginUrl = "https://identity.beta.portal.example",
            name = "BETA"
        )

        val BASE_URL = ServerUrl(
            baseUrl = "https://api.portal.example",
            loginUrl = "https://identity.portal.example",
            name = "PROD"
        )

        val LIST_ENVIRONMENTS = listOf(
            BASE_REFACTOR_URL,
            BASE_BETA_URL,
            BASE_URL
        )
    }
}
