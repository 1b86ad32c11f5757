package app.analytics

import analytics.AnalyticsTracker

/** ServiceDefinition kind 2: the analytics service over the tracker; the first commit calls no member of it. */
class AnalyticsService(val tracker: AnalyticsTracker, val flags: Int)
