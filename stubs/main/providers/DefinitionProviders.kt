// The name AppContainer gives the definition class of KoinLambdas' registry (app.config.ConfigOptions).
package providers

typealias DefinitionProviders = app.config.ConfigOptions
