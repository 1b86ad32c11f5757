package analytics

import analyticsevents.AnalyticsEvent

/** Records the app's analytics events in order; nothing is sent anywhere. */
class AnalyticsTracker {
    val events: MutableList<AnalyticsEvent> = mutableListOf()

    fun track(event: AnalyticsEvent) {
        events.add(event)
    }
}
