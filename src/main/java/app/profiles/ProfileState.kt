/*
 * Holds a snapshot of the profile screen's data, covering loading and shimmer flags, the account
 * name, the profile list and a list-error flag.
 */
package app.profiles

import profile.model.ProfileModel

data class ProfileState(
    val isLoading: Boolean,
    val isShimmer: Boolean,
    val accountName: String?,
    val profilesList: List<ProfileModel>?,
    val profilesError: Boolean,
) {
    /**
     * Prints the label "State" rather than the class name.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, isShimmer=$isShimmer, accountName=$accountName, profilesList=$profilesList" +
            ", profilesError=$profilesError)"
}
