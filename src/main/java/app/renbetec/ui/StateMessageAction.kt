/*
 * Turns each UI message value into display text and hands it, together with the value, to the
 * dispatcher. For most kinds it also records an analytics event. Fixed messages and resource-based
 * ones are resolved through the Context.
 */
package app.renbetec.ui

import analytics.AnalyticsTracker
import analyticsevents.AnalyticsEvent
import android.content.Context
import kz.talvalin.idocs.R

class StateMessageAction(
    private val dispatcher: MessageDispatcher,
    private val context: Context,
    private val analytics: AnalyticsTracker
) : suspend (UiError) -> Unit {
    override suspend fun invoke(result: UiError) {
        when (result) {
            // Apart from NoneMessage, loading is the only kind that records no analytics event.
            LoadingMessage ->
                dispatcher.dispatchAction(result, context.getString(R.string.loading))

            is ResMessage ->
                dispatcher.dispatchAction(result, context.getString(result.messageRes)).also {
                    // The also block runs after dispatchAction returns, so a dispatch that throws
                    // records no event. ResMessage reports the same doc_success name whatever
                    // resource it carries.
                    analytics.track(AnalyticsEvent("doc_success", emptyMap()))
                }

            is StringError ->
                dispatcher.dispatchAction(
                    result,
                    result.message ?: context.getString(R.string.error_unknown)
                ).also {
                    // The unknown-error string is used when the StringError message is null. The
                    // event name is the same either way.
                    analytics.track(AnalyticsEvent("doc_sign_error", emptyMap()))
                }

            SignSuccessMessage ->
                dispatcher.dispatchAction(result, context.getString(R.string.sign_success)).also {
                    analytics.track(AnalyticsEvent("doc_sign_success", emptyMap()))
                }

            AgreeSuccessMessage ->
                dispatcher.dispatchAction(result, context.getString(R.string.agree_success)).also {
                    analytics.track(AnalyticsEvent("doc_agree_success", emptyMap()))
                }

            RejectSuccessMessage ->
                dispatcher.dispatchAction(result, context.getString(R.string.reject_success)).also {
                    analytics.track(AnalyticsEvent("doc_reject_success", emptyMap()))
                }

            InformSuccessMessage ->
                dispatcher.dispatchAction(result, context.getString(R.string.inform_success)).also {
                    analytics.track(AnalyticsEvent("doc_inform_success", emptyMap()))
                }

            is ErrorResMessage ->
                dispatcher.dispatchAction(result, context.getString(result.messageRes)).also {
                    analytics.track(AnalyticsEvent("doc_error", emptyMap()))
                }

            // NoneMessage has an empty branch, so the dispatcher is never called for it.
            NoneMessage -> {

            }
        }
    }
}
