package main.document

/**
 * A child of the main root's stack: the document list (DocumentList, holding the tabs component)
 * or a document preview (DocumentPreviewChild).
 */
abstract class ChildComponent {
    /** The DocumentList child; tabs is its tabs component (DefaultMainTabsComponent). */
    class DocumentList(val tabs: Any?) : ChildComponent()
}
