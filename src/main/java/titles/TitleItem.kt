package titles

/** A tab of the preview's tab row (ItemListContent mode 0): its title as text. */
class TitleItem(@JvmField val text: String)
