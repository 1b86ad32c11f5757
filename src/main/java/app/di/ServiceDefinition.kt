package app.di

import android.app.Application
import app.analytics.AnalyticsService
import app.analytics.AnalyticsTracker
import app.appinfo.AppInfoProvider
import app.comments.ChangeCommentAction
import app.comments.DeleteCommentAction
import app.comments.DownloadFileAction
import app.comments.LoadCommentsAction
import app.comments.Notifier
import app.comments.SendCommentAction
import app.comments.data.CommentRemoteSource
import app.approval.state.ApprovalState
import app.config.ClientConfig
import app.datastore.KeyValueStore
import app.document.DocumentFlow
import app.document.EgovSigner
import app.document.PdfLoader
import app.document.AuthorResolver
import document.workflow.DeeplinkApi
import document.workflow.DocumentRouteApi
import app.document.workflow.ResourceBundle
import app.document.workflow.ResourceProvider
import app.document.workflow.WorkflowRepository
import app.document.workflow.WorkflowStore
import app.document.workflow.WorkflowMapper
import app.document2.PreviewDocumentScreen
import app.error.ErrorHandler
import app.info.PackageInfoProvider
import app.navigation.NavigationController
import app.navigation.helper.NavigationHelper
import app.network.ApiClient
import app.network.api.WorkflowCommentApi
import app.preferences.AppPreferences
import app.preferences.PreferenceStore
import app.security.SecureStorage
import app.session.UserSessionHolder
import app.settings.SettingsRepository
import app.storage.LocalStorage
import app.storage.LoginStore
import app.ui.BackButtonScreen
import auth.login.LoginUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import auth.login.SessionUseCase
import kotlin.jvm.internal.Lambda
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.feature.login.data.LoginRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One Koin definition function for many types: kind picks which object to build, and arity goes to
 * the Lambda base, with callers passing 2 to match scope and parameters.
 */
class ServiceDefinition(
	arity: Int,
	val kind: Int,
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
	// Builds the instance of the definition selected by kind.
	override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
		// Kinds 0 to 28 map to the branches below; any other kind, including a negative one,
		// builds SecureStorage instead of failing. The parameters argument is never read.
		return when (kind) {
			0 -> BackButtonScreen()
			1 -> NavigationController(scope.get<Application>(), scope.get<NavigationHelper>())
			// The second argument is fixed at 0 for every instance built here.
			2 -> AnalyticsService(scope.get<AnalyticsTracker>(), 0)
			3 -> LoadCommentsAction(
				commentRemoteSource = scope.get<CommentRemoteSource>(),
			)
			4 -> DownloadFileAction(
				commentRemoteSource = scope.get<CommentRemoteSource>(),
			)
			5 -> ChangeCommentAction(
				commentRemoteSource = scope.get<CommentRemoteSource>(),
			)
			6 -> DeleteCommentAction(
				commentRemoteSource = scope.get<CommentRemoteSource>(),
			)
			7 -> SendCommentAction(
				commentRemoteSource = scope.get<CommentRemoteSource>(),
			)
			// Needs the WorkflowStore and WorkflowMapper that kinds 10 and 9 build.
			8 -> WorkflowRepository(
				dataSource = scope.get<WorkflowStore>(),
				mapper = scope.get<WorkflowMapper>(),
			)
			9 -> WorkflowMapper()
			10 -> WorkflowStore(scope.get<ApiClient>())
			11 -> ErrorHandler(
				deeplinkSource = scope.get<DeeplinkApi>(),
				routeSource = scope.get<DocumentRouteApi>(),
			)
			12 -> CommentRemoteSource(
				api = scope.get<WorkflowCommentApi>(),
			)
			13 -> ResourceProvider(scope.get<ApiClient>())
			// Each scope.get resolves when this kind is built and throws if its type has no
			// definition, so all six must be registered beforehand.
			14 -> ResourceBundle(
				state = scope.get<ApprovalState>(),
				repository = scope.get<WorkflowRepository>(),
				authorResolver = scope.get<AuthorResolver>(),
				pdfLoader = scope.get<PdfLoader>(),
				documentFlow = scope.get<DocumentFlow>(),
				loader = scope.get<EgovSigner>(),
			)
			15 -> EgovSigner(
				errorHandler = scope.get<ErrorHandler>(),
			)
			// Depends on the five comment actions built by kinds 3 to 7, which each need the
			// CommentRemoteSource from kind 12.
			16 -> Notifier(
				loadCommentsAction = scope.get<LoadCommentsAction>(),
				changeCommentAction = scope.get<ChangeCommentAction>(),
				deleteCommentAction = scope.get<DeleteCommentAction>(),
				sendCommentAction = scope.get<SendCommentAction>(),
				downloadFileAction = scope.get<DownloadFileAction>(),
			)
			17 -> UserSessionHolder()
			18 -> SettingsRepository(scope.get<KeyValueStore>())
			19 -> DocumentFlow()
			20 -> PreviewDocumentScreen()
			21 -> SessionUseCase(scope.get<AppPreferences>(), scope.get<PreferenceStore>())
			22 -> LoginRepository(
				loginApi = scope.get<LoginNetworkApi>(),
				provider = scope.get<ClientConfig>(),
			)
			23 -> SelectProfileUseCase(
				logingRepository = scope.get<LoginRepository>(),
				appPreferences = scope.get<AppPreferences>(),
				loginStore = scope.get<LoginStore>(),
			)
			24 -> LoginUseCase(
				loginRepository = scope.get<LoginRepository>(),
				data = scope.get<PreferenceStore>(),
				settings = scope.get<AppPreferences>(),
				scope.get<ApiClient>(),
			)
			25 -> ProfilesUseCase(
				loginRepository = scope.get<LoginRepository>(),
			)
			// Same as passing the Application straight to the AppInfoProvider constructor.
			26 -> scope.get<Application>().let(::AppInfoProvider)
			27 -> PackageInfoProvider(scope.get<Application>())
			28 -> LocalStorage(scope.get<Application>())
			else -> SecureStorage(scope.get<Application>())
		}
	}
}
