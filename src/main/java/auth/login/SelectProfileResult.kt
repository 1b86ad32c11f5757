package auth.login

/** Outcome of SelectProfileUseCase.selectProfile; SelectProfileError carries the message. */
sealed interface SelectProfileResult

data object SelectProfileSuccess : SelectProfileResult
