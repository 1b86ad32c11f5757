package app.navigation

import android.app.Application
import navigation.NavigationHelper

/** ServiceDefinition kind 1's navigation controller; the first commit calls no member of it. */
class NavigationController(val application: Application, val helper: NavigationHelper)
