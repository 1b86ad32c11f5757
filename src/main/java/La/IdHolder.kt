package La

/**
 * Holds the id that RootActionLambda kind 4 hands to its target.
 */
class IdHolder(val id: Any?)
