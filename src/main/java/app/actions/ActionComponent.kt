package app.actions

/**
 * A child of the main tabs' stack: ActionsRequireComponent, ExternalComponent, InternalComponent
 * or ProfileComponent, each holding its tab's component.
 */
abstract class ActionComponent
