package documents

/**
 * The list page's date and open-document callbacks as DispatchingFunctionAdapter kinds 14, 15, 19,
 * 20 and 22 reach them; the list page does not implement it.
 */
interface DocumentListComponent {
    val onDocumentOpen: (String) -> Unit

    fun onDateSelected(date: String)
}
