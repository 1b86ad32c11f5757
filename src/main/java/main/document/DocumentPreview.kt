/*
 * Navigation config that names the document to preview. Equality, hash and text use only
 * documentId, so two configs for the same id compare equal.
 */
package main.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kz.talvalin.feature.main.impl.screen.root.DefaultMainRootComponent.Config.DocumentPreview")
class DocumentPreview(val documentId: String): Config {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentPreview) return false
        if (this.documentId != other.documentId) return false
        return true
    }

    override fun hashCode(): Int = documentId.hashCode()

    override fun toString(): String = "DocumentPreview(documentId=$documentId)"
}
