package app.analytics

/* The analytics recorder and its event under the names ScreenLambda gives them. */

typealias AnalyticsTracker = analytics.AnalyticsTracker

typealias AnalyticsEvent = analyticsevents.AnalyticsEvent
