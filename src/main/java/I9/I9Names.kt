// The name the list tab's screen (app.search.SearchScreen) gives its tab row's indicator.
package I9

typealias s_2 = app.renbetec.ui.TabIndicatorContent
