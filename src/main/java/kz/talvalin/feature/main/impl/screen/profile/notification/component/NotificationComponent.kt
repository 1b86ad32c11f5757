/*
 * Holds the notifications page's state and talks to the server through a NotificationsRepository.
 * Every load and write runs in a scope on the main dispatcher that is cancelled when the component
 * is destroyed, and results land in one StateFlow of NotificationState that the UI collects. A
 * load replaces the whole state on success; a write triggers a fresh load when it succeeds and
 * only sets the error message when it fails.
 */
package kz.talvalin.feature.main.impl.screen.profile.notification.component

import app.documents.paging.DocumentsSortedLoader
import app.documents.paging.MarkNotificationsReadLoader
import app.documents.paging.NotificationsLoader
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnDestroy
import data.NotificationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kz.talvalin.documentPreview.NotificationIdList
import kz.talvalin.documentPreview.NotificationResponse
import kz.talvalin.feature.main.impl.screen.profile.notification.model.NotificationModel
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The Profile tab's notifications page: the user's system notifications (DocumentsSortedLoader),
 * marking one read (MarkNotificationsReadLoader) and marking all read (NotificationsLoader). After
 * a write the list is loaded again, so the screen shows the server's state.
 */
class NotificationComponent(
    componentContext: ComponentContext,
    private val onBack: () -> Unit,
) : ComponentContext by componentContext, KoinComponent {

    private val repository = NotificationsRepository(get())

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; Main.immediate applies
     * state updates at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _state = MutableStateFlow(NotificationState())
    val state: StateFlow<NotificationState> = _state

    init {
        // Registered before the first load, so the scope and any call still running end with the
        // component.
        lifecycle.doOnDestroy { scope.cancel() }
        updateNotificationList()
    }

    fun updateNotificationList() {
        scope.launch {
            // isLoading is set before the request, so the screen can show progress while it runs.
            _state.update { it.copy(isLoading = true) }
            val result = DocumentsSortedLoader(repository)()
            _state.update {
                // Success builds a fresh NotificationState, so isLoading goes back to false and
                // any earlier error is cleared; failure keeps the old list and sets only isLoading
                // and the error.
                when (result) {
                    is ApiSuccess -> NotificationState(notifications = result.data.toModels())
                    else -> it.copy(isLoading = false, error = result.errorMessage())
                }
            }
        }
    }

    /** A new notification is marked read on the server; a read one stays as it is. */
    fun onNotificationClick(notification: NotificationModel) {
        // Read notifications return here, so tapping them sends no request.
        if (!notification.isNew) return
        // The list holds one id, so only the tapped notification is marked.
        write { MarkNotificationsReadLoader(repository, NotificationIdList(listOf(notification.id)))() }
    }

    fun onReadAllClick() = write { NotificationsLoader(repository)() }

    fun onBackClick() = onBack()

    private fun write(call: suspend () -> ApiResult<*>) {
        scope.launch {
            // Any non-success keeps the current list and sets the error, which stays until the
            // next successful load replaces the state.
            when (val result = call()) {
                is ApiSuccess -> updateNotificationList()
                else -> _state.update { it.copy(error = result.errorMessage()) }
            }
        }
    }

    /**
     * This when has no else branch, so it compiles only while these three cases cover every
     * ApiResult; a new result type must be handled here.
     */
    private fun ApiResult<*>.errorMessage(): String? = when (this) {
        is ApiError -> message
        is ApiException -> exception.message
        is ApiSuccess -> null
    }

    /** NEW and any status but READ count as new. */
    private fun NotificationResponse.toModels(): List<NotificationModel> = value.orEmpty().map {
        // Null fields become empty strings, so the model never carries null; a null status counts
        // as new, since only "READ" is compared.
        NotificationModel(
            id = it.id.orEmpty(),
            title = it.subject.orEmpty(),
            description = it.description.orEmpty(),
            imageUrl = it.iconUrl.orEmpty(),
            date = it.createdOn.orEmpty(),
            linkText = it.linkText.orEmpty(),
            isNew = it.status != "READ",
        )
    }
}

/**
 * The defaults are the first state: not loading, no notifications, no error.
 */
data class NotificationState(
    val isLoading: Boolean = false,
    val notifications: List<NotificationModel> = emptyList(),
    val error: String? = null,
)
