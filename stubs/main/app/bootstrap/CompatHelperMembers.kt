// Adapters for compiled-form members that CompatHelper calls: okio Buffer's V is writeUtf8, an
// AnnotatedString's a its text.
package app.bootstrap

import androidx.compose.ui.text.AnnotatedString
import okio.Buffer

fun Buffer.V(string: String): Buffer = writeUtf8(string)

val AnnotatedString.a: String get() = text
