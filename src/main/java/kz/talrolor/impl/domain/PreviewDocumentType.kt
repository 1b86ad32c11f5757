package kz.talrolor.impl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talvalin.documentPreview.FactDocumentInfoResponse

/**
 * Тип документа, который поступает на экран для предпросмотра информации из API методов.
 */
sealed interface PreviewDocumentType : Parcelable {

    /**
     * Внешний документ.
     *
     * @property document Детальная информация документа [DetailDocResponse]
     */
    @Parcelize
    data class ExternalType(
        val document: DetailDocResponse?
    ) : PreviewDocumentType

    /**
     * Внутренний документ.
     *
     * @property document Детальная информация документа [DetailDocResponse]
     */
    @Parcelize
    data class InternalType(
        val document: DetailDocResponse?
    ) : PreviewDocumentType

    /**
     * Документ ЗУП.
     *
     * @property document Данные документа [FactDocumentInfoResponse]
     */
    @Parcelize
    data class ZUPType(
        val document: FactDocumentInfoResponse?
    ) : PreviewDocumentType
}
