package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A folder of a folder list (ProfileListContent's folderItemContent): its name; a click opens it. */
@Composable
fun FolderRow(onClick: () -> Unit, modifier: Modifier?, name: String) {
    Text(text = name, modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
