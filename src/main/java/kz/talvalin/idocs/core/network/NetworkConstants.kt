/*
 * Timeout values, applied as seconds by NetworkClientProvider, plus a Chucker length constant.
 */
package kz.talvalin.idocs.core.network

object NetworkConstants {
    const val ConnectTimeout = 120L
    const val ReadTimeout = 120L
    const val WriteTimeout = 120L
    const val ChuckerContentLength = 10_000_000L
}
