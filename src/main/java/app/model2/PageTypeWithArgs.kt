package app.model2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The Internal tab's navigation config of one opened folder, by its id and name. */
@Serializable
data class PageTypeWithArgs(val id: String, val name: String) : PageType()

/** PageTypeWithArgs's serializer, as InternalNavConfig's sealed serializer names it. */
object FolderPageSerializer : KSerializer<PageTypeWithArgs> by PageTypeWithArgs.serializer()
