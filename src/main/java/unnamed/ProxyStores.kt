package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The proxy routing settings live in the settings store. */
typealias ProxySettingsRepository = SettingsStore

/** The key that encrypts the stored proxy nodes and configs. */
typealias SecretCipher = KeystoreCrypto

/** The profiles that routing reads. */
typealias AppProfileStore = ProfileRepository

/** Every profile, oldest first, as the table changes. */
fun ProfileRepository.profilesFlow(): Flow<List<AppProfile>> = observeAll()

/** Whether profile [profileId] belongs to the app [packageName]. */
suspend fun ProfileRepository.hasPackage(profileId: Long, packageName: String): Boolean =
    observeProfile(profileId).first()?.packageName == packageName

/** The profile an app's traffic is routed as: the one it runs in (see [ProfileRepository.selectProfile]). */
suspend fun ProfileRepository.findByPackage(packageName: String): AppProfile? = selectProfile(packageName)

/** Reads the profiles table again, for callers that want its rows current after routing changed. */
suspend fun ProfileRepository.refresh() {
    observeAll().first()
}
