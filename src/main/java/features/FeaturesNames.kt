// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package features

typealias FeatureToggleHolder = remoteconfig.RemoteConfigService
typealias FeatureToggles = remoteconfig.RemoteConfigServiceImpl
