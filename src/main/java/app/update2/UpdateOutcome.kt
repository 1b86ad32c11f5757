package app.update2

/**
 * What the update check (UpdateCheckCoroutine) ends with: an update downloaded and ready to install
 * (UpdateResult), none, or a failed check.
 */
sealed interface UpdateOutcome

object NoUpdate : UpdateOutcome

class UpdateFailure(val error: Exception) : UpdateOutcome
