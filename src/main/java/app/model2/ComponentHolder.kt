package app.model2

import com.arkivanov.decompose.ComponentContext

/**
 * The component of the Internal tab (its folders and lists, InternalNavConfig). Its content is not
 * in the build yet, so it holds only its context.
 */
class ComponentHolder(componentContext: ComponentContext) : ComponentContext by componentContext
