package actions

import actionitems.ActionItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of an action list (ProfileListContent's actionItemContent): the entry's title; a click hands the entry on. */
@Composable
fun ActionRow(item: ActionItem, onItemClick: (ActionItem) -> Unit, modifier: Modifier?) {
    Text(
        text = item.title,
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable { onItemClick(item) }.padding(vertical = 12.dp),
    )
}
