package app.common

/** How the profile list is laid out (ProfileScreenSlots' profileListItem); the first commit reads no member of it. */
class ProfileListConfig
