package session

import com.arkivanov.decompose.ComponentContext

/**
 * The component of the ActionRequire and External tabs (their document lists, MAP D). Its lists
 * are not in the build yet, so it holds only its context.
 */
class SessionHolder(componentContext: ComponentContext) : ComponentContext by componentContext
