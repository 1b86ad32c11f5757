// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package formatting

typealias FormatterService = com.google.firebase.remoteconfig.FirebaseRemoteConfig
