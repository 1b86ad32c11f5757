package profile

import com.arkivanov.decompose.ComponentContext

/**
 * The component of the Profile tab (DefaultProfileComponent: Profile, Notification, Instruction).
 * Its content is not in the build yet, so it holds only its context.
 */
class FocusPropertiesTraversal(componentContext: ComponentContext) : ComponentContext by componentContext
