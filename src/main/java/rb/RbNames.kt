// The names the notifications page (app.search.SearchPagerContent, its last kind) gives its component
// and tabs.
package rb

import app.search.NotificationTab
import app.search.tabs
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent

typealias a_2 = NotificationComponent
typealias b_2 = NotificationTab

fun NotificationComponent.g(): List<NotificationTab> = tabs()
