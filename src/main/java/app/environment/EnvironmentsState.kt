/*
 * Holds the environments list and saved quick logins; toString labels it State.
 */
package app.environment

import app.login.model.QuickLoginModel

data class EnvironmentsState(
  val environmentsList: List<EnvironmentItem>,
  val quickLoginList: List<QuickLoginModel>,
) {
  override fun toString(): String =
    "State(environmentsList=$environmentsList, quickLoginList=$quickLoginList)"
}
