// Adapter for a compiled-form name: U1.b_2 is Android's InputConnection (emoji2's
// handleDeleteSurroundingText, CompatHelper.deleteSpansAround).
package U1

typealias b_2 = android.view.inputmethod.InputConnection
