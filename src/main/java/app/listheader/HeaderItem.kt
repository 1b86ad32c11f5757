package app.listheader

import actionitems.ActionItem

/** A list's header item (ScreenContent kind 4 shows its model's title). */
class HeaderItem(val model: ActionItem)
