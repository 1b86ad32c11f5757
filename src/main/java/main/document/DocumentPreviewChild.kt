/*
 * Stack child shown for a previewed document, holding its component context, back callback and
 * document id.
 */
package main.document

import com.arkivanov.decompose.ComponentContext

class DocumentPreviewChild(val componentContext: ComponentContext, val onBack: () -> Unit, val documentId: String): ChildComponent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentPreviewChild) return false
        if (this.componentContext != other.componentContext) return false
        // A lambda compares by reference, so children built with separately created back lambdas
        // are unequal even for the same document.
        if (this.onBack != other.onBack) return false
        if (this.documentId != other.documentId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = componentContext.hashCode()
        result = 31 * result + onBack.hashCode()
        result = 31 * result + documentId.hashCode()
        return result
    }

    override fun toString(): String = "DocumentPreview(componentContext=$componentContext, onBack=$onBack, documentId=$documentId)"
}
