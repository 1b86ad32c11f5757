// The name NetworkModule gives preferences.AppPreferences.
package Fb

typealias AppPreferences = preferences.AppPreferences
