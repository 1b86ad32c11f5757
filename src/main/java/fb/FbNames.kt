// The names the second list tab's pager page (app.search.SearchPagerContent, kind 1) gives its tabs.
package fb

typealias c_2 = app.search.SearchTabs
typealias b_2 = app.search.SearchTab
