/*
 * Builds one Koin object per kind, mostly by resolving constructor arguments from the scope by
 * type; arity is accepted but never stored.
 */
package app.di

import app.approval.state.ApprovalDefaults
import app.approval.state.WorkflowResolver
import app.auth.data.ProfileSessionStorage
import app.datastore.KeyValueStore
import app.document.AuthorResolver
import app.document.PdfLoader
import app.document2.ReaderState
import app.domain.EnvironmentUseCase
import app.settings.SettingsUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.config.EmptyAppLogger
import navigation.NavigationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remoteconfig.RemoteConfigServiceImpl
import startup.AppStartup

/**
 * The Koin definitions that DiModuleBlock registers as CoreDefinitions(2, kind), for the parts of
 * the app that ServiceDefinition doesn't build; arity goes to the function's shape, as with
 * ServiceDefinition.
 */
class CoreDefinitions(arity: Int, val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Kinds 0, 8 and anything from 15 up fall to else and return the FirebaseRemoteConfig
     * singleton.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        1 -> PdfLoader(scope.get())
        2 -> ProfileSessionStorage(scope.get(), scope.get())
        3 -> KeyValueStore()
        // Asks the scope explicitly for a ReaderState rather than leaving the type to inference.
        4 -> WorkflowResolver(scope.get<ReaderState>())
        5 -> EnvironmentUseCase(scope.get())
        6 -> AppStartup(scope.get())
        7 -> SettingsUseCase(scope.get())
        9 -> EmptyAppLogger()
        10 -> RemoteConfigServiceImpl(scope.get())
        11 -> AuthorResolver()
        12 -> NavigationHelper()
        // Hands back the shared ApprovalDefaults object, never a new instance.
        13 -> ApprovalDefaults
        14 -> ReaderState()
        else -> FirebaseRemoteConfig.getInstance()
    }
}
