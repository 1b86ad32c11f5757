/*
 * Reads the app's own PackageInfo with no flags, queried anew on each access, using the
 * PackageInfoFlags overload on API 33 and later and the int overload on older releases.
 */
package app.info

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class PackageInfoProvider(
    val application: Application
) {
    val packageName: String = application.packageName

    val packageInfo: PackageInfo get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0L)
            )
        } else {
            application.packageManager.getPackageInfo(packageName, 0)
        }
    }
}
