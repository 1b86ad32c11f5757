// The names the list tab's screen (app.search.SearchScreen) gives its pager's page count and page key.
package Ab

typealias p_2 = app.search.PageCountLambda
typealias b_2 = app.bootstrap.DispatchLambda
