// Adapter for a compiled-form type: W0.K_2 is Compose's VisualTransformation as CompatHelper
// implements it: f is its filter.
package W0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

interface K_2 : VisualTransformation {
    fun f(text: AnnotatedString): TransformedText

    override fun filter(text: AnnotatedString): TransformedText = f(text)
}
