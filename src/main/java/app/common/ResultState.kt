package app.common

/** What OpenDocumentAction's counterparty e-mail check gives (CounterpartyEmailSuccess). */
abstract class ResultState
