/*
 * Refreshes apps by starting each one inside its selected profile's container through shell
 * commands and recording a capture afterwards. refreshAll and refreshStale read the package set
 * from a flow over the auto_refresh_apps table and call refreshApp for each package. The fields
 * are typed Any?, and the refresh methods cast them to the types the constructor stores. Packages are processed one at a time, and each one
 * waits through its own launch delay.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.impl.WorkDatabase
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.AppDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.ShellUtils.shellQuote

/**
 * Owns the user's auto-refresh app set and the per-app refresh routine.
 */
class AutoRefreshManager {
    /**
     * Set only by the constructor.
     */
    val profiles: Any?
    val containers: Any?
    val launcher: Any?
    val database: Any?
    val activations: Any?
    val apps: Any?
    val refreshFlow: Any?

    constructor(
        app: PrivacyKitApplication,
        database: AppDatabase,
        shell: ShellExecutor,
        profileRepository: ProfileRepository,
        probeRepository: ProbeRepository,
        containerStore: ContainerStore
    ) {
        profiles = app
        containers = shell
        launcher = profileRepository
        this.database = probeRepository
        activations = containerStore
        apps = database.autoRefreshDao()
        // Built from the DAO's database, the auto_refresh_apps table name and a DaoQuery. The
        // refresh methods take only its first value, cast to Set<String>, as a snapshot at call
        // time.
        refreshFlow = MappedFlow(
            ue1.x((apps as AutoRefreshDaoImpl).database, arrayOf("auto_refresh_apps"), DaoQuery(18)),
            0
        )
    }

    /**
     * Refresh the given package. Picks the eligible profile, skips profiles
     * whose first activation would erase their real data, activates the
     * container, runs `am start -n <pkg>/<activity>`, waits, presses HOME
     * and records a capture. Returns true on success.
     */
    suspend fun refreshApp(packageName: String): Boolean {
        val shell = containers as ShellExecutor
        val store = activations as ContainerStore
        val selectedProfile = (launcher as ProfileRepository).selectProfile(packageName)
        if (selectedProfile == null) {
            Log.w(
                "PrivacyKitAutoRefresh",
                "no eligible profile for $packageName, skipping"
            )
            return false
        }

        // Continues only when wouldEraseData returns exactly false; both true and null skip the
        // package.
        if (store.wouldEraseData(selectedProfile) != false) {
            Log.w(
                "PrivacyKitAutoRefresh",
                "skipping $packageName: first activation would erase its real data"
            )
            return false
        }

        val e = store.activate(selectedProfile)
        if (e != null) {
            Log.w(
                "PrivacyKitAutoRefresh",
                "container activation failed for $packageName: $e"
            )
            return false
        }

        val launchIntent = (profiles as PrivacyKitApplication).packageManager.getLaunchIntentForPackage(packageName)
        val prefix = launchIntent?.component
        if (launchIntent == null || prefix == null) {
            Log.w("PrivacyKitAutoRefresh", "no launch intent for $packageName, skipping")
            return false
        }
        // The launch intent's component supplies the package and activity class, and the joined
        // name is passed through shellQuote before it is appended to am start.
        val startResult =
            shell.exec(30_000L, "am start -n " + shellQuote(prefix.packageName + "/" + prefix.className))
        if (!startResult.isSuccess) {
            Log.w(
                "PrivacyKitAutoRefresh",
                "am start failed for $packageName: ${startResult.stderr}"
            )
            return false
        }

        // Give the app time to start before sending it to the background.
        delay(4_000L)
        // The result of the HOME key command is not checked, so the capture is still recorded even
        // if it fails.
        shell.exec(30_000L, "input keyevent KEYCODE_HOME")

        (database as ProbeRepository).capture(
            selectedProfile, packageName
        )
        return true
    }

    /** Refresh every package in the auto-refresh set. Returns the refreshed and the failed packages. */
    suspend fun refreshAll(): Pair<List<String>, List<String>> {
        // A failure never stops the loop, and each package ends up in exactly one of the two
        // lists.
        val s = (refreshFlow as MappedFlow).first() as Set<String>
        val ok = ArrayList<String>()
        val failed = ArrayList<String>()
        for (pkg in s) {
            if (refreshApp(pkg)) ok.add(pkg) else failed.add(pkg)
        }
        return Pair(ok, failed)
    }

    /**
     * Refresh only packages whose latest capture is older than [ageDays]
     * days. Packages with no capture at all count as stale.
     */
    suspend fun refreshStale(ageDays: Int) {
        val pkgs = (refreshFlow as MappedFlow).first() as Set<String>
        if (pkgs.isEmpty()) return

        // Days are converted to milliseconds as a Long, so 7 gives 604,800,000. A package is
        // skipped only when its newest capture is younger than this, so an ageDays of 0 refreshes
        // every package without a future-dated capture.
        val cutoff = ageDays * 86400000L
        val now = System.currentTimeMillis()

        val groupedByPkg = ((database as ProbeRepository).captureFlow().first() as Iterable<CaptureRecord>)
            .groupBy { t -> t.packageName }

        // Reduces each package's captures to its newest capturedAt. Packages with no captures get
        // no entry here, so the loop treats them as stale.
        val byPkg = groupedByPkg.mapValues { (_, ss) ->
            ss.maxOf { s -> s.capturedAt }
        }

        for (pkg in pkgs) {
            val lastCapture = byPkg[pkg]
            if (lastCapture != null && (now - lastCapture < cutoff)) continue
            // The success flag from refreshApp is ignored here; failures show up only through
            // refreshApp's own log warnings.
            refreshApp(pkg)
        }
    }
}
