/*
 * Builds one Koin object per kind. These are the tracker, the API client, a repository, preference
 * holders on the Android context, or a Retrofit service created from a Retrofit instance looked up
 * by qualifier name.
 */
package app.di

import analytics.AnalyticsTracker
import app.documents.repository.DocumentRepository
import app.network.ApiClient
import app.network.api.DocumentApi
import app.network.api.WorkflowCommentApi
import document.workflow.DeeplinkApi
import document.workflow.DocumentRouteApi
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.idocs.data.api.DocumentListApi
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import preferences.AppPreferences
import preferences.QuickLoginPreferences
import preferences.TokenPreferences
import retrofit2.Retrofit
import settings.EnvironmentPreferences

/**
 * The Koin definitions that DiModuleBlock registers as BaseDefinitions(kind): the analytics
 * tracker, the preference holders and each Retrofit interface, created on the named Retrofit of
 * networkClientModule whose environment serves its endpoints.
 */
class BaseDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Kinds with no branch (6, 12 to 18, 20 and above) fall to else and get DocumentListApi, so a
     * wrong kind still yields an object instead of failing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> AnalyticsTracker()
        // DeeplinkApi is the only service built on egov_retrofit.
        1 -> scope.retrofit("egov_retrofit").create(DeeplinkApi::class.java)
        2 -> scope.retrofit("general_retrofit").create(DocumentRouteApi::class.java)
        3 -> scope.retrofit("general_retrofit").create(WorkflowCommentApi::class.java)
        4 -> scope.retrofit("general_retrofit").create(DocumentApi::class.java)
        5 -> ApiClient()
        // QuickLoginPreferences takes the Application, while the other preference holders take the
        // context.
        7 -> QuickLoginPreferences(scope.androidApplication())
        8 -> scope.retrofit("login_retrofit").create(LoginNetworkApi::class.java)
        9 -> AppPreferences(scope.androidContext())
        10 -> TokenPreferences(scope.androidContext())
        11 -> EnvironmentPreferences(scope.androidContext())
        // The repository's one argument is resolved from the same scope by its type.
        19 -> DocumentRepository(scope.get())
        else -> scope.retrofit("folders_refactor_retrofit").create(DocumentListApi::class.java)
    }

    /**
     * Resolves the Retrofit by its named qualifier; if no definition has that name, Koin throws
     * when this kind is resolved.
     */
    private fun Scope.retrofit(name: String): Retrofit = get(named(name))
}
