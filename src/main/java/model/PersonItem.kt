package model

/** Where a person of the person filter comes from: the counterparties' users or the company's employees. */
sealed interface PersonSource

object UserSource : PersonSource

object EmployeeSource : PersonSource

/** A person to filter a list by (PersonPagingSource): name, image (Base64, may be empty) and id. */
data class PersonItem(val name: String, val image: String, val id: String, val source: PersonSource)
