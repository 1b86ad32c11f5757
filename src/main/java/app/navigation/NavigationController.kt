package app.navigation

import android.app.Application
import navigation.NavigationHelper

/** ServiceDefinition kind 1's navigation controller. */
class NavigationController(val application: Application, val helper: NavigationHelper)
