package main.document

/**
 * A child of the main root's stack: the document list (Failure, whose message is the tabs
 * component) or a document preview (DocumentPreviewChild, which ScreenContent calls SignatureChild).
 */
abstract class ChildComponent {
    /** The DocumentList child; message is its tabs component (DefaultMainTabsComponent). */
    class Failure(val message: Any?) : ChildComponent()
}
