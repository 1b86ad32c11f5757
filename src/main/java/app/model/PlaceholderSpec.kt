package app.model

/** How many placeholder rows a list shows after its items (ScreenContentBuilder kind 0). */
class PlaceholderSpec(val count: Int)
