package app.profiles.list

/** The profile picked in the profile list (ProfileScreenSlots' profileListItem); the first commit reads no member of it. */
class ProfileSelection
