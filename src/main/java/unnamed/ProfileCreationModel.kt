package unnamed

/**
 * What the profile creation of one app works with: the profiles, the app ([baseName], its package
 * name), the launcher that opens a new default profile, and whether a creation is running.
 */
class ProfileCreationModel(
    val repository: ProfileRepository,
    val baseName: String,
    val launcher: ProfileLauncher,
) {
    /** True while a profile is being created. */
    val busy = UpdatableStateFlow(false)
}
