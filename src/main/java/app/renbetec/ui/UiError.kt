package app.renbetec.ui

import androidx.annotation.StringRes

/** A one-off message of the document preview (StateMessageAction gives each its text). */
sealed interface UiError

data object LoadingMessage : UiError

data object NoneMessage : UiError

data object SignSuccessMessage : UiError

data object AgreeSuccessMessage : UiError

data object RejectSuccessMessage : UiError

data object InformSuccessMessage : UiError

data class ResMessage(@StringRes val messageRes: Int) : UiError

data class ErrorResMessage(@StringRes val messageRes: Int) : UiError
