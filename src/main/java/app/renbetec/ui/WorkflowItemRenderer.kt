/*
 * Defines two composable lambdas for the workflow section. CARD_CONTENT draws the workflow title,
 * and ITEM_CONTENT wraps it in a full-width rounded card for use as a LazyItemScope item body.
 */
package app.renbetec.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kz.talvalin.idocs.R

/**
 * The 16dp padding is on the text itself, giving the inset inside the card. The style is
 * titleMedium recoloured to onSurface and set to SemiBold.
 */
internal val CARD_CONTENT: @Composable ColumnScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(16.dp),
        text = stringResource(R.string.doc_workflow),
        style = MaterialTheme.typography.titleMedium.copy(
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * The card fills the item's full width and uses surfaceVariant as its container with onSurface
 * content. CARD_CONTENT is passed as the card's column content.
 */
internal val ITEM_CONTENT: @Composable LazyItemScope.() -> Unit = {
    Card(
        modifier = Modifier.fillMaxWidth(1.0f),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        content = CARD_CONTENT
    )
}
