package app.ui.filters

/** Builds the serializer of the sealed [DialogConfig] hierarchy. */
class DialogConfigSerializerProvider {

    /**
     * The subclass array and the serializer array are matched by position, so both must stay in
     * the same order.
     */
    fun serializer(): q9.a_2<DialogConfig> {
        val baseClass = DialogConfig::class
        val subclasses = arrayOf(
            DateDialogConfig::class,
            FiltersDialogConfig::class,
            SortingDialogConfig::class,
            StatusDialogConfig::class,
            UserDialogConfig::class,
        )
        val date = DateDialogConfig
        // This string is the serial name written for the config. Changing it stops previously
        // saved slot state from decoding to this config.
        val dateSerializer = u9.L(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Date",
            date,
            arrayOf<Annotation>(),
        )
        val filters = FiltersDialogConfig
        val filtersSerializer = u9.L(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Filters",
            filters,
            arrayOf<Annotation>(),
        )
        val sorting = SortingDialogConfig
        val sortingSerializer = u9.L(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Sorting",
            sorting,
            arrayOf<Annotation>(),
        )
        val status = StatusDialogConfig
        val statusSerializer = u9.L(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Status",
            status,
            arrayOf<Annotation>(),
        )
        val user = UserDialogConfig
        val serializers = arrayOf<q9.a_2<*>>(
            dateSerializer,
            filtersSerializer,
            sortingSerializer,
            statusSerializer,
            u9.L(
                "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.User",
                user,
                arrayOf<Annotation>(),
            ),
        )
        // The base name, the subclasses and the serializers are all needed to decode any of the
        // five dialog configs.
        return q9.c_2(
            "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig",
            baseClass,
            subclasses,
            serializers,
            arrayOf<Annotation>(),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = DialogConfigSerializerProvider()
    }
}
