// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package preferences

typealias PreferencesHolder = preferences.TokenPreferences
typealias PreferencesSource = settings.EnvironmentPreferences
