package app.ui.filters

/** The page screen's dialogs, one slot each. */
sealed interface DialogConfig {
    companion object {
        fun serializer() = DialogConfigSerializerProvider.INSTANCE.serializer()
    }
}

data object DateDialogConfig : DialogConfig

data object FiltersDialogConfig : DialogConfig

data object SortingDialogConfig : DialogConfig

data object StatusDialogConfig : DialogConfig

data object UserDialogConfig : DialogConfig

/** A slot navigation's onComplete; nothing follows a change. */
class NavigationCallback(val kind: Int) : (DialogConfig?, DialogConfig?) -> Unit {
    override fun invoke(newConfiguration: DialogConfig?, oldConfiguration: DialogConfig?) {}
}

/** Slot transformers that dismiss a dialog. */
enum class DismissTransformers : (DialogConfig?) -> DialogConfig? {
    DATE, USER, SORTING, STATUS, FILTER;

    override fun invoke(current: DialogConfig?): DialogConfig? = null
}
