package events

/**
 * What DispatchingFunctionAdapter kind 4 hands an event to (a reference to [handle]); nothing
 * implements it.
 */
interface EventSink {
    fun handle(payload: EventPayload)
}

/** What [EventSink.handle] receives. */
interface EventPayload
