package app.document

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext

/** A document's screen as the main root shows it (PreviewDocumentScreen). */
interface DocumentScreen {
    @Composable
    fun Content(componentContext: ComponentContext, onBackClick: () -> Unit, documentId: String)
}
