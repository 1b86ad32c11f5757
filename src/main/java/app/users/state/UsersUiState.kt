package app.users.state

/** The person list's state that ScreenContentBuilder kind 2 reads: whether it is loading. */
class UsersUiState(val isLoading: Boolean = false)
