package focus

/** A tab whose title is a string resource (ItemListContent's last mode). Nothing creates one. */
class ResourceTitleItem(@JvmField val resId: Int)

/** The tabs of ItemListContent's last mode. Nothing implements it. */
interface ResourceTitleTabs {
    fun items(): List<ResourceTitleItem>
}
