package navigation

/** Navigation helper handed to the view models; LoginViewModel takes it and keeps no reference. */
class NavigationHelper
