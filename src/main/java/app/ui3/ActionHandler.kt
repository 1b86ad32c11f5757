package app.ui3

/** A dialog component's one shared action (dismiss or back). */
interface ActionHandler {
    fun triggerAction()
}
