package unnamed

/** Keeps a launch from outside the app (a shortcut) from erasing an app's real data. */
class LaunchGuard(val containers: ContainerStore) {
    /**
     * Whether launching [profile] would erase its app's real data ([ContainerStore.wouldEraseData]:
     * an isolated profile never activated); null when not known. Called with the caller's
     * continuation.
     */
    fun wouldEraseData(profile: AppProfile, completion: Any?): Any? = callFromFrame(completion) { containers.wouldEraseData(profile) }
}
