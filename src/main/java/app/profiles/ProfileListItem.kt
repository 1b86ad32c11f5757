package app.profiles

import profile.model.ProfileModel

/** A row of the profile list is the loaded profile itself. */
typealias ProfileListItem = ProfileModel
