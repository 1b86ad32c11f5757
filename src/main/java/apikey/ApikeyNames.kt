// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package apikey

typealias ApiKeyProvider = app.info.PackageInfoProvider
typealias ApiKeyStore = app.info.PackageInfoProvider
