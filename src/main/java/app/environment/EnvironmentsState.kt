package app.environment

data class EnvironmentsState(
  val environmentsList: List<EnvironmentItem>,
  val quickLoginList: List<QuickLogin>,
) {
  /**
   * Prints as "State(...)" rather than the class name, with both lists in full.
   */
  override fun toString(): String =
    "State(environmentsList=$environmentsList, quickLoginList=$quickLoginList)"
}
