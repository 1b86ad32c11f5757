package app.model

/** A person as the author card shows it. */
data class AuthorInfo(val name: String, val jobTitle: String, val image: String?, val badge: Any?)
