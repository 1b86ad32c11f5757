package app.search

/* The names the list tab's screen (SearchScreen) gives its restart lambda, tabs and tab row divider. */
typealias a_2 = SearchScreenRestartLambda
typealias d_2 = SearchTabsContent
typealias h_2 = SearchScreenSingletons

val SearchScreenSingletons.a get() = divider
