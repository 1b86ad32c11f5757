package actionitems

/** An entry of an action list (the Profile tab's entries): its title. */
data class ActionItem(val title: String)
