package kz.talvalin.feature.login.screen

/** Created by the login activity; no member of it is used. */
class DashboardRepository
