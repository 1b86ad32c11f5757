/*
 * Shows the instructions as a lazily built column of full-width clickable titles separated by
 * dividers. The context is read once from composition and captured by each row's click handler.
 * The callback therefore receives the screen's context along with the row's link.
 */
package app.instructionlist

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.instructions.Instruction

/** The instruction list: one row per instruction; a row's click hands its link to [onInstructionClick]. */
object InstructionList {
    @Composable
    fun Content(onInstructionClick: (Context, String) -> Unit, instructions: List<Instruction>) {
        val context = LocalContext.current
        LazyColumn {
            // Items have no explicit key, so rows are tracked by position; an empty list renders
            // nothing.
            items(instructions) { instruction ->
                Text(
                    text = instruction.title,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { onInstructionClick(context, instruction.link) }
                        .padding(16.dp),
                )
                // A divider follows every row, the last one included.
                HorizontalDivider()
            }
        }
    }
}
