// The names the list tab's pager page (app.search.SearchPagerContent, kinds 0 and 1) gives the list
// tab's classes and members.
package cb

import app.search.SearchTab
import app.search.SearchTabs
import app.search.SearchTabsComponent
import app.ui.filters.DefaultPageScreenComponent

typealias c_2 = SearchTabs
typealias b_2 = SearchTab
typealias d_2 = SearchTabsComponent

val SearchTabs.a: List<SearchTab> get() = tabs
val SearchTab.b get() = page

fun SearchTabsComponent.h(): DefaultPageScreenComponent = firstPage
fun SearchTabsComponent.e(): DefaultPageScreenComponent = secondPage
fun SearchTabsComponent.g(): DefaultPageScreenComponent = thirdPage

val SearchTabsComponent.e_2: Any get() = firstPage
val SearchTabsComponent.f: Any get() = secondPage
val SearchTabsComponent.g: Any get() = thirdPage

fun SearchTabsComponent.i() = tabs()
