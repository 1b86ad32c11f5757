/*
 * Failed load outcome with a message; toString labels it Error.
 */
package app.document

data class LoadError(val message: String) : PdfLoadResult {
  override fun toString(): String = "Error(message=$message)"
}
