/*
 * Builds the kotlinx.serialization serializer for the sealed DialogConfig hierarchy, in which all
 * five dialog configs are objects. Each object gets an ObjectSerializer under its own serial name,
 * and SealedClassSerializer ties these serializers to the subclass list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.filters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Builds the serializer of the sealed [DialogConfig] hierarchy. */
class DialogConfigSerializerProvider {

    fun serializer(): KSerializer<DialogConfig> {
        val baseClass = DialogConfig::class
        // SealedClassSerializer pairs this array with the serializers array by position, so both
        // must have the same length and list the subclasses in the same order.
        val subclasses = arrayOf(
            DateDialogConfig::class,
            FiltersDialogConfig::class,
            SortingDialogConfig::class,
            StatusDialogConfig::class,
            UserDialogConfig::class,
        )
        val date = DateDialogConfig
        // Objects encode no fields; in the sealed output the serial name alone tells which dialog
        // config was stored, so renaming one stops data encoded under the old name from decoding.
        val dateSerializer = ObjectSerializer(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Date",
            date,
            arrayOf<Annotation>(),
        )
        val filters = FiltersDialogConfig
        val filtersSerializer = ObjectSerializer(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Filters",
            filters,
            arrayOf<Annotation>(),
        )
        val sorting = SortingDialogConfig
        val sortingSerializer = ObjectSerializer(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Sorting",
            sorting,
            arrayOf<Annotation>(),
        )
        val status = StatusDialogConfig
        val statusSerializer = ObjectSerializer(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Status",
            status,
            arrayOf<Annotation>(),
        )
        val user = UserDialogConfig
        val serializers = arrayOf<KSerializer<out DialogConfig>>(
            dateSerializer,
            filtersSerializer,
            sortingSerializer,
            statusSerializer,
            ObjectSerializer(
                "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.User",
                user,
                arrayOf<Annotation>(),
            ),
        )
        // ObjectSerializer and this constructor are library internals, reached through the opt-in
        // and the suppressed visibility checks at the top of the file.
        return SealedClassSerializer(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig",
            baseClass,
            subclasses,
            serializers,
            arrayOf<Annotation>(),
        )
    }

    companion object {
        /**
         * JvmField exposes INSTANCE to Java as a plain static field with no getter.
         */
        @JvmField
        val INSTANCE = DialogConfigSerializerProvider()
    }
}
