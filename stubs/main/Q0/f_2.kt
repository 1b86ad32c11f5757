// Adapter for a compiled-form name: Q0.f_2 is Compose's AnnotatedString, and f_2(mask, text, spans)
// its constructor with the default bits (a plain text when no spans are given).
package Q0

import androidx.compose.ui.text.AnnotatedString

typealias f_2 = AnnotatedString

@Suppress("UNUSED_PARAMETER")
fun f_2(mask: Int, text: String, spanStyles: Any?): AnnotatedString = AnnotatedString(text)
