package data

import kz.talvalin.documentPreview.NotificationIdList
import kz.talvalin.documentPreview.NotificationResponse
import kz.talvalin.documentPreview.ReadNotificationResponse
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.idocs.data.api.DocumentListApi

/** The system notifications on DocumentListApi: the list, marking some read and marking all read. */
class NotificationsRepository(private val api: DocumentListApi) {

    /**
     * GET /api/v2/reference/system-notifications. The API's URL fixes the window and the order
     * ($skip=0, $top=1000, Status asc, CreatedOn desc), so [take], [skip] and [orderBy] are not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun notificationsSorted(take: Int, skip: Int, orderBy: String): ApiResult<NotificationResponse> =
        api.loadNotificationList()

    /** POST /api/v2/reference/system-notifications with the ids to mark read. */
    suspend fun markNotificationsRead(ids: NotificationIdList): ApiResult<ReadNotificationResponse> =
        api.readNotificationCollection(ids)

    /** POST /api/v2/reference/system-notifications/iDocsApi.read-all. */
    suspend fun readAllNotification(): ApiResult<ReadNotificationResponse> =
        api.readAllNotification()
}
