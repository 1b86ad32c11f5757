/*
 * Wraps an UpdateInfo as an UpdateOutcome whose equality and hash depend only on that update, and
 * whose text labels it Success.
 */
package app.update2

import update.UpdateInfo

class UpdateResult(val update: UpdateInfo) : UpdateOutcome {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateResult) return false
        if (this.update != other.update) return false
        return true
    }

    override fun hashCode(): Int = update.hashCode()

    override fun toString(): String = "Success(update=$update)"
}
