package app.profiles.tabs

/** The profile screen's pager tabs (ProfileScreenSlots' profilePagerContent): one title a page. */
class ProfileTabs(val titles: List<String>)
