package app.common

/** What a person list shows: nothing searched yet ([EMPTY]) or a search's results. */
enum class ScreenMode { EMPTY, SEARCH }
