// Adapter for a compiled-form value: eb.e.a is the divider colour that the second list page's
// divider uses; it is the list pages' one divider colour, app.search.DividerColor.
package eb

object e {
    @JvmField
    val a = app.search.DividerColor
}
