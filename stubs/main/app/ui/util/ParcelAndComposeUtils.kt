// Adapter: Koin's `onOptions` on a definition (org.koin.core.module.dsl), as compiled modules call
// it (DiModuleBlock, KoinLambdas): the option block edits the bean definition, then its secondary
// types are indexed in the module. The same compiled class holds the app's CommentItem
// (WrappedContentLambda kind 0), written from that one call.
package app.ui.util

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

object ParcelAndComposeUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> applyOptions(definition: KoinDefinition<T>, options: (Any?) -> Any?): KoinDefinition<T> =
        definition.onOptions(options as (BeanDefinition<T>) -> Unit)

    /**
     * A comment's input row: [text] edited through [onTextChange], sent by [onSend] (while
     * [isEditing] the edit is saved). The first commit gives only the call; [items] and
     * [onItemSelected] are handed nothing to show yet.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun CommentItem(
        isEditing: Boolean,
        items: List<*>,
        text: String,
        onTextChange: (String) -> Unit,
        onSend: () -> Unit,
        onItemSelected: (Any?) -> Unit,
        modifier: Modifier,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            TextField(value = text, onValueChange = onTextChange, modifier = Modifier.weight(1f))
            TextButton(onClick = onSend) { Text(if (isEditing) "Сохранить" else "Отправить") }
        }
    }
}
