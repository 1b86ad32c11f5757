/*
 * Carries the returned deep link text as a SignResult outcome.
 */
package app.document

class DeepLinkRoute(
  val deepLink: String,
) : SignResult()
