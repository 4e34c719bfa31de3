package unnamed

import android.content.pm.PackageManager
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's one ProfileLauncher, on the container's pieces: the history store records each launch,
 * the root shell starts the app, and the pre-launch step activates the profile's container
 * (ContainerStore.activate), as a launch from inside the app does (the shortcut refuses an isolated
 * profile never activated there). The app holds no Play Services bundle swap, render changes or
 * bundle preparation: those steps do nothing, and an isolated bundle is answered as not available.
 */
object ProfileLaunchers {
    private val launchers = WeakHashMap<AppContainer, ProfileLauncher>()

    @JvmStatic
    @Synchronized
    fun of(container: AppContainer): ProfileLauncher = launchers.getOrPut(container) { build(container) }

    private fun build(container: AppContainer): ProfileLauncher {
        val packageChecker = object : PackageChecker {
            override suspend fun isInstalled(p: AppProfile): Boolean = try {
                container.app.packageManager.getPackageInfo(p.appId, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            override suspend fun prepareData(p: AppProfile) = Unit
        }
        val containerActivation = object : RetryRunner {
            override suspend fun processProfile(p: AppProfile, tunRouted: suspend () -> Boolean): String? =
                container.launchGuard.containers.activate(p)
        }
        val noRenderChanges = object : RenderController {
            override val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

            override suspend fun launchRenderChanges(packageName: String) = Unit
        }
        val noBundleSwap = object : BundleSwapManager {
            override val store = object : BundleStore {
                override suspend fun latestId(): Long? = null
            }

            override suspend fun resetForResult(): String? = null

            override suspend fun isolateForResult(profileId: Long, source: BundleSource, includePlayStore: Boolean): String? =
                if (source == BundleSource.OFF) null else "an isolated Play Services bundle is not available"
        }
        return ProfileLauncher(
            packageChecker, container.historyStore, containerActivation, container.shell, noRenderChanges,
            { false }, { false }, { }, noBundleSwap,
        )
    }
}
