// Interim: stands for the State of src/main/java/app/ui/filters/FilterState.kt (still on
// compile.excludes: its DateFilter, StatusFilter and UserFilter are not written yet) in the one
// member that ScreenContent kind 7 reads, the count; it goes when that file builds.
package app.ui.filters

data class State(val count: Int?)
