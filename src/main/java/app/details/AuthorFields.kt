package app.details

/** A document's author line (ScreenLambda2 kind 2): the label shown above the card and the person. */
data class AuthorFields(val author: AuthorField)

data class AuthorField(val text: String, val name: String, val jobTitle: String, val image: String?)

/** The state a page's content lambda (PageContentLambda kind 2) is drawn from; no member is read. */
class PageContentState
