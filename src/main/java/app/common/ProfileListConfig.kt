package app.common

/** How the profile list is laid out (ProfileScreenSlots' profileListItem); it holds nothing. */
class ProfileListConfig
