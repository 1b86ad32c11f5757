package app.documents.model

/** Whether a list row is credited to a person or to a company. */
enum class AuthorType {
    USER,
    COMPANY,
}
