package app.base

/** What OpenDocumentAction's step lookup gives: the user's step (SuccessState), a rejection (CancelState) or an error (ErrorState). */
abstract class BaseState
