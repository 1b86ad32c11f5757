// The names the notifications page (app.search.SearchPagerContent, its last kind) gives its state and
// its rows' click handler.
package qb

import app.search.newNotifications
import app.search.readNotifications
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationState

typealias c_2 = NotificationState
typealias k_2 = app.search.NotificationItemHandler

val NotificationState.a: Boolean get() = isLoading
val NotificationState.c get() = newNotifications
val NotificationState.d get() = readNotifications
