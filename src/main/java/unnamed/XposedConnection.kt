package unnamed

/**
 * The app's binding to the Xposed framework service. The framework binds the app when it runs
 * the module; until then, and wherever no framework runs, service stays null.
 */
class XposedConnection {
    @Volatile
    var service: XposedScopeService? = null
}

/** What the app reads from the bound framework service: the packages in the module's scope. */
interface XposedScopeService {
    val scope: List<String>
}
