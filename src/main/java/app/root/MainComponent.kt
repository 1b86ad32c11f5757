package app.root

import app.renbetec.ui.DocumentPreviewViewModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The document preview's component: its view model, kept in the instance keeper. */
class MainComponent(componentContext: ComponentContext) : ComponentContext by componentContext, KoinComponent {
    /** The opened document's title, once it has loaded. */
    val title: String get() = store.docUiData?.title.orEmpty()

    val store = instanceKeeper.getOrCreate { DocumentPreviewViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
