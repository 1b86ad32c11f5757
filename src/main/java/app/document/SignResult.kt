package app.document

/** What EgovSigner gives: the deep link (DeepLinkRoute) or SignFailed. */
sealed class SignResult

/** Any outcome of the deep-link request other than success; EgovSigner has logged it. */
object SignFailed : SignResult()
