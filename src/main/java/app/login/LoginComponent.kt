package app.login

import analytics.AnalyticsTracker
import android.content.Context
import app.info.PackageInfoProvider
import app.login.model.QuickLoginModel
import app.login.root.RootNavigationAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.Flow
import kz.talvalin.feature.login.screen.DependencyFactory
import loginscreen.LoginHost
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The login screen's component. [onLoginSuccess] moves on to the profiles after a successful
 * login; [onOpenInstruction] opens the instruction and [onOpenTools] the tools.
 * The LoginViewModel lives in the instance keeper, with its use case and holders from Koin.
 */
class LoginComponent(
    componentContext: ComponentContext,
    val packageInfoProvider: PackageInfoProvider,
    val onLoginSuccess: RootNavigationAction,
    val onOpenInstruction: RootNavigationAction,
    val onOpenTools: RootNavigationAction,
    val quickLoginModel: () -> QuickLoginModel?,
) : ComponentContext by componentContext, LoginHost, KoinComponent {

    override val loginViewModel: LoginViewModel = instanceKeeper.getOrCreate {
        LoginViewModel(
            loginUseCase = get(),
            onSuccess = onLoginSuccess,
            analytics = DependencyFactory.create(packageInfoProvider.application, AnalyticsTracker::class.java),
            preferences = get(),
            quickLoginStore = get(),
            connectivityChecker = get(),
            navigationHelper = null,
        )
    }

    override val events: Flow<String> get() = loginViewModel.loginEvents

    override fun getAccount(): QuickLoginModel? = quickLoginModel()

    /** No biometric prompt is shown: nothing happens. */
    override fun authenticate(context: Context) = Unit
}
