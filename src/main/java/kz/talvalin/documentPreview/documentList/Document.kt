package kz.talvalin.documentPreview.documentList

import kz.talvalin.feature.main.impl.data.dto.InternalDocumentResponse

/** One row of a v1 document list: the same row as the internal list's. */
typealias Document = InternalDocumentResponse.DocumentDto
