/*
 * A list row's author: the display name and whether it is a person or a company.
 */
package app.documents.model

data class Author(
    val name: String,
    val type: AuthorType,
)
