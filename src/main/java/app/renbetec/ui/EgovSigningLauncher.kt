/*
 * Asks the signing service to sign the view model's document at its current stage and step, then
 * logs the reply. For a deep-link reply, it opens a chooser of other apps that can view web links,
 * each aimed at that deep link. A SignFailed reply, a missing package manager or finding no such
 * app all end with nothing shown.
 */
package app.renbetec.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.AppConfig
import app.document.DeepLinkRoute
import app.document.SignFailed
import app.log.LogHolder
import java.util.Locale

internal suspend fun egovSigningLauncher(viewModel: DocumentPreviewViewModel, appType: Int, documentId: String, context: Context) {
    val response = viewModel.resources.signing.signDocument(
        appType = appType,
        documentId = documentId,
        stageId = viewModel.stageId,
        stepId = viewModel.stepId,
    )
    LogHolder.info("Данные для подписи через Egov: $response")
    when (response) {
        is DeepLinkRoute -> {
            val deepLinkUri = Uri.parse(response.deepLink)
            val browserIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https:"))
            val packageManager = context.packageManager
            val activities = packageManager?.queryIntentActivities(browserIntent, 0)
            val intents = ArrayList<Intent>()
            if (!activities.isNullOrEmpty()) {
                for (resolveInfo in activities) {
                    val packageName = resolveInfo.activityInfo.packageName
                    // Leaves out any package whose lower-cased name contains the application id,
                    // so this app is not offered to itself.
                    if (!packageName.lowercase(Locale.ENGLISH).contains(AppConfig.applicationId)) {
                        val intent = Intent()
                        intent.setComponent(ComponentName(packageName, resolveInfo.activityInfo.name))
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.setData(deepLinkUri)
                        intent.setPackage(packageName)
                        intents.add(intent)
                    }
                }
            }
            if (intents.isNotEmpty()) {
                // The chooser's own target is an empty intent, so the listed apps come only from
                // EXTRA_INITIAL_INTENTS; for example, two browsers found give two entries.
                val chooserIntent = Intent.createChooser(Intent(), "Выберите приложение:")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
                // The view model holds the application's context, which starts it in a new task.
                if (context !is Activity) chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooserIntent)
            }
        }
        is SignFailed -> Unit
    }
}
