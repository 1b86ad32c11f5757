package app.profiles.list

/** The profile picked in the profile list (ProfileScreenSlots' profileListItem); no member of it is read. */
class ProfileSelection
