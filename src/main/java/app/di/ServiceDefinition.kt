/*
 * Maps an integer kind to the construction of one application object, so one class can serve as
 * the Koin definition lambda for many bindings. Koin calls invoke with the requesting Scope and
 * injection parameters, and each branch pulls its collaborators from that scope with get. Each
 * dependency must therefore be registered before the branch runs, or resolution fails at that
 * call. Whether an instance is shared or rebuilt depends on how the definition is registered.
 */
package app.di

import android.app.Application
import app.analytics.AnalyticsService
import analytics.AnalyticsTracker
import app.appinfo.AppInfoProvider
import app.comments.ChangeCommentAction
import app.comments.DeleteCommentAction
import app.comments.DownloadFileAction
import app.comments.LoadCommentsAction
import app.comments.CommentActions
import app.comments.SendCommentAction
import remote.CommentRemoteSource
import app.approval.state.ApprovalState
import app.datastore.KeyValueStore
import app.document.DocumentFlow
import app.document.EgovSigner
import app.document.PdfLoader
import app.document.AuthorResolver
import document.workflow.DeeplinkApi
import document.workflow.DocumentRouteApi
import app.document.workflow.ResourceBundle
import app.document.workflow.ResourceProvider
import document.workflow.WorkflowRepository
import app.document.workflow.WorkflowStore
import app.document.workflow.WorkflowMapper
import app.document2.PreviewDocumentScreen
import app.network.ErrorHandler
import app.info.PackageInfoProvider
import app.navigation.NavigationController
import navigation.NavigationHelper
import app.network.ApiClient
import app.network.api.WorkflowCommentApi
import preferences.AppPreferences
import preferences.TokenPreferences
import preferences.QuickLoginPreferences
import app.security.SecureStorage
import app.session.UserSessionHolder
import app.settings.SettingsRepository
import app.storage.LocalStorage
import app.ui.BackButtonScreen
import auth.login.LoginUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import auth.login.SessionUseCase
import app.network.api.DocumentApi
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.feature.login.data.LoginRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * arity is handed to Lambda and should equal the two invoke arguments; kind is fixed at
 * construction, so one instance always builds the same type.
 */
class ServiceDefinition(
	arity: Int,
	val kind: Int,
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
	// Builds the instance of the definition selected by kind.
	override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
		// parameters is never read, so values passed at injection time are ignored. Branches match
		// by exact value; kind 29, -1 or any other unmatched value falls through to else and
		// builds SecureStorage.
		return when (kind) {
			0 -> BackButtonScreen()
			1 -> NavigationController(scope.get<Application>(), scope.get<NavigationHelper>())
			2 -> AnalyticsService(scope.get<AnalyticsTracker>(), 0)
			// Kinds 3 to 7 each take a CommentRemoteSource from the scope, which kind 12 builds
			// from WorkflowCommentApi.
			3 -> LoadCommentsAction(
				api = scope.get<CommentRemoteSource>(),
			)
			4 -> DownloadFileAction(
				api = scope.get<CommentRemoteSource>(),
			)
			5 -> ChangeCommentAction(
				api = scope.get<CommentRemoteSource>(),
			)
			6 -> DeleteCommentAction(
				api = scope.get<CommentRemoteSource>(),
			)
			7 -> SendCommentAction(
				api = scope.get<CommentRemoteSource>(),
			)
			// Dispatchers.IO is passed directly rather than resolved, so it cannot be swapped
			// through Koin; kind 22 does the same.
			8 -> WorkflowRepository(
				service = scope.get<DocumentApi>(),
				ioDispatcher = Dispatchers.IO,
			)
			9 -> WorkflowMapper(scope.get<UserSessionHolder>())
			10 -> WorkflowStore(scope.get<ApiClient>())
			11 -> ErrorHandler(
				deeplinkSource = scope.get<DeeplinkApi>(),
				routeSource = scope.get<DocumentRouteApi>(),
			)
			12 -> CommentRemoteSource(
				api = scope.get<WorkflowCommentApi>(),
			)
			13 -> ResourceProvider(scope.get<ApiClient>())
			// Resolving ResourceBundle triggers six further lookups, among them WorkflowRepository
			// (built by kind 8) and EgovSigner (kind 15), which in turn needs ErrorHandler (kind
			// 11), so the whole chain must be registered.
			14 -> ResourceBundle(
				state = scope.get<ApprovalState>(),
				repository = scope.get<WorkflowRepository>(),
				authorResolver = scope.get<AuthorResolver>(),
				pdfLoader = scope.get<PdfLoader>(),
				documentFlow = scope.get<DocumentFlow>(),
				signer = scope.get<EgovSigner>(),
			)
			15 -> EgovSigner(
				api = scope.get<ErrorHandler>(),
			)
			// CommentActions receives the five actions plus CommentRemoteSource itself; whether
			// they all share one CommentRemoteSource depends on how it is registered.
			16 -> CommentActions(
				loadCommentsAction = scope.get<LoadCommentsAction>(),
				changeCommentAction = scope.get<ChangeCommentAction>(),
				deleteCommentAction = scope.get<DeleteCommentAction>(),
				sendCommentAction = scope.get<SendCommentAction>(),
				downloadFileAction = scope.get<DownloadFileAction>(),
				commentRemoteSource = scope.get<CommentRemoteSource>(),
			)
			17 -> UserSessionHolder()
			18 -> SettingsRepository(scope.get<KeyValueStore>())
			19 -> DocumentFlow()
			20 -> PreviewDocumentScreen()
			21 -> SessionUseCase(scope.get<AppPreferences>(), scope.get<TokenPreferences>())
			// Kinds 23 to 25 all depend on this LoginRepository.
			22 -> LoginRepository(
				loginApi = scope.get<LoginNetworkApi>(),
				ioDispatcher = Dispatchers.IO,
			)
			23 -> SelectProfileUseCase(
				repository = scope.get<LoginRepository>(),
				issuerPrefs = scope.get<AppPreferences>(),
				authPrefs = scope.get<TokenPreferences>(),
				accountHolder = scope.get<UserSessionHolder>(),
			)
			24 -> LoginUseCase(
				repository = scope.get<LoginRepository>(),
				preferences = scope.get<TokenPreferences>(),
				loginStore = scope.get<QuickLoginPreferences>(),
			)
			25 -> ProfilesUseCase(
				repository = scope.get<LoginRepository>(),
			)
			// let passes the Application to the AppInfoProvider constructor reference, the same as
			// the direct calls in kinds 27 and 28.
			26 -> scope.get<Application>().let(::AppInfoProvider)
			27 -> PackageInfoProvider(scope.get<Application>())
			28 -> LocalStorage(scope.get<Application>())
			else -> SecureStorage(scope.get<Application>())
		}
	}
}
