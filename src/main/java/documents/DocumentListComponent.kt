package documents

/**
 * Written from its one caller, DispatchingFunctionAdapter kinds 14, 15, 19, 20 and 22 (the list
 * page's date and open-document callbacks); no file of the first commit holds it, and the list page
 * does not implement it yet.
 */
interface DocumentListComponent {
    val onDocumentOpen: (String) -> Unit

    fun onDateSelected(date: String)
}
