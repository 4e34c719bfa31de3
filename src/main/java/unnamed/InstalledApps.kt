package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** The device's apps, read from the package manager. */
class InstalledApps(private val context: Context) {
    /** The app of [packageName]; one no longer installed keeps its package name as label. */
    fun lookup(packageName: String): InstalledApp {
        val pm = context.packageManager
        return try {
            val info = pm.getApplicationInfo(packageName, 0)
            InstalledApp(packageName, info.loadLabel(pm).toString(), true)
        } catch (e: PackageManager.NameNotFoundException) {
            InstalledApp(packageName, packageName, false)
        }
    }

    /** The apps that show in the launcher, other than this app, each once, by label. */
    fun launchable(): List<InstalledApp> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.packageName }
            .filter { it != context.packageName }
            .distinct()
            .map { lookup(it) }
            .sortedWith(AppComparator(11))
    }
}
