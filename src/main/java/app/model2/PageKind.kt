package app.model2

/** The kind of a main tab's page, as the Internal tab's page names it. */
enum class PageKind { INTERNAL }
