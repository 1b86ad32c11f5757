package events

/**
 * Written from its one caller, DispatchingFunctionAdapter kind 4 (a reference to [handle]); no file
 * of the first commit holds it or implements it yet.
 */
interface EventSink {
    fun handle(payload: EventPayload)
}

/** What [EventSink.handle] receives; written from the same caller. */
interface EventPayload
