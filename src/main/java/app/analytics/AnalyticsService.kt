package app.analytics

import analytics.AnalyticsTracker

/** ServiceDefinition kind 2: the analytics service over the tracker. */
class AnalyticsService(val tracker: AnalyticsTracker, val flags: Int)
