package app.environment

import app.bootstrap.DispatchingFunctionAdapter
import com.arkivanov.decompose.ComponentContext
import app.login.root.ActivityCallback
import app.domain.EnvironmentUseCase
import app.environment.model.EnvironmentModel
import app.environment2.Environment
import app.login.model.QuickLoginModel
import app.login.root.RootNavigationAction
import app.settings.SettingsUseCase
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * The model lives in the component context's keeper, so a recreated component gets the same model
 * and state.
 */
class EnvironmentComponent(
  private val componentContext: ComponentContext,
  openMain: ActivityCallback,
  val onQuickLogin: (QuickLoginModel) -> Unit,
  private val navigateBack: RootNavigationAction,
) : ComponentContext by componentContext,
  KoinComponent {

  private val model: EnvironmentModel

  init {
    // Reuse the retained model; on first access build it with dependencies from the root scope
    val keeper = componentContext.instanceKeeper
    val key = EnvironmentModel::class
    var instance = keeper.get(key)
    if (instance == null) {
      instance = EnvironmentModel(
        GlobalContext.get().get<EnvironmentUseCase>(EnvironmentUseCase::class, null),
        GlobalContext.get().get<SettingsUseCase>(SettingsUseCase::class, null),
        openMain,
      )
      // Stored under the class key; later lookups with the same key return this instance instead
      // of building another.
      keeper.put(key, instance)
    }
    model = instance as EnvironmentModel
  }

  /**
   * Declared after init, so model is already assigned when this runs.
   */
  val state = model.state

  /** Stores [url] as the base URL of [environment]. */
  fun onUrlSelected(environment: Environment, url: String) = model.selectUrl(environment, url)

  /**
   * A saved login picked: DispatchingFunctionAdapter kind 12 hands it to [onQuickLogin], which
   * opens the login screen with it.
   */
  fun onQuickLoginSelected(account: QuickLoginModel) {
    DispatchingFunctionAdapter(1, this, EnvironmentComponent::class.java, "onQuickLoginSelected", "onQuickLoginSelected(Lapp/login/model/QuickLoginModel;)V", 0, 12).invoke(account)
  }

  fun onBack() {
    navigateBack.invoke()
  }

  override fun getKoin(): Koin = GlobalContext.get()
}
