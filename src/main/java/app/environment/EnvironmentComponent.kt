package app.environment

import H2.d_2
import app.activity.ActivityCallback
import app.bootstrap.DispatchLambda
import app.domain.EnvironmentUseCase
import app.environment.model.EnvironmentModel
import app.login.root.SetupAction
import app.settings.SettingsUseCase
import u5.c_2

/**
 * The model lives in the component context's keeper, so a recreated component gets the same model
 * and state.
 */
class EnvironmentComponent(
  private val componentContext: d_2,
  callback: ActivityCallback,
  private val settings: DispatchLambda,
  private val navigator: SetupAction,
) : d_2 by componentContext,
  yc.a_2 {

  private val model: EnvironmentModel

  init {
    // Reuse the retained model; on first access build it with dependencies from the root scope
    val keeper = componentContext.c()
    val key = EnvironmentModel::class
    var instance = keeper.d(key)
    if (instance == null) {
      instance = EnvironmentModel(
        android.support.v4.media.session.a_2.A().b.b.a(null, EnvironmentUseCase::class) as EnvironmentUseCase,
        android.support.v4.media.session.a_2.A().b.b.a(null, SettingsUseCase::class) as SettingsUseCase,
        callback,
      )
      // Stored under the class key; later lookups with the same key return this instance instead
      // of building another.
      keeper.p(key, instance)
    }
    model = instance as EnvironmentModel
  }

  /**
   * Declared after init, so model is already assigned when this runs.
   */
  private val state = model.state

  override fun e(): c_2 = android.support.v4.media.session.a_2.A()
}
