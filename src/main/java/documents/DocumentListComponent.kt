package documents

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written from its one caller, DispatchingFunctionAdapter kinds 14, 15, 19 to 22 (the list page's
 * date, chip-removal and open-document callbacks); no file of the first commit holds it, and the
 * list page does not implement it yet.
 */
interface DocumentListComponent {
    val store: DocumentListStore
    val onDocumentOpen: (String) -> Unit

    fun onDateSelected(date: String)
}

/** The list page's store as kind 21 uses it: the list and filter cells, and a reload. */
interface DocumentListStore {
    val listState: MutableStateFlow<Any?>
    val filterState: MutableStateFlow<Any?>

    fun reload()
}

/**
 * The list state that kind 21 resets; written from that caller. [copy] is the data-class copy in its
 * compiled form: each set bit of mask keeps that field of value, each clear bit takes the argument.
 */
data class DocumentListState(val a: Any?, val b: Boolean, val c: Boolean, val d: Any?, val e: Any?, val f: Any?) {
    companion object {
        fun copy(value: DocumentListState, a: Any?, b: Boolean, c: Boolean, d: Any?, e: Any?, f: Any?, mask: Int) =
            DocumentListState(
                if (mask and 1 != 0) value.a else a, if (mask and 2 != 0) value.b else b,
                if (mask and 4 != 0) value.c else c, if (mask and 8 != 0) value.d else d,
                if (mask and 16 != 0) value.e else e, if (mask and 32 != 0) value.f else f,
            )
    }
}
