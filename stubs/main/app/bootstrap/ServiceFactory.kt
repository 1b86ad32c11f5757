// Interim: stands for src/main/java/app/bootstrap/ServiceFactory.kt (still on compile.excludes: its
// other kinds name many classes of later features) in the one kind that ScreenContent builds, 18:
// the main root's document preview goes back; it goes when that file builds.
package app.bootstrap

import main.document.DocumentPreviewChild

class ServiceFactory(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> (target as DocumentPreviewChild).onBack.invoke()
        else -> error("ServiceFactory kind $kind is not in the build yet")
    }
}
