// Stand-in for an unidentified object: the fixed content of ItemListContent mode 2's sheet
// (material.ActionSheetKt); nothing reads it.
package app.ui3

object ModalDefaults
