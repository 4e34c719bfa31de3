// Stand-in for Compose's rememberCoroutineScope and LaunchedEffect internals under the name the code uses; hands the per-app setting import and the per-app setting keys on to SettingsStore.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** The scope rememberCoroutineScope keeps: cancelled when its position leaves the composition. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return ComposeEffects.compositionScope(composer);
    }

    /** LaunchedEffect(key) running the suspend block with the effect's scope. */
    public static void observeFlow(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        ComposeEffects.launchedEffectBlock(composer, new Object[]{key}, block);
    }

    /** Saves an imported per-app setting file for packageName (see SettingsStore.importAppSetting). */
    public static Object saveSettingSuspend(SettingsStore settings, String packageName,
            com.ralnetix.privacykit.PrivacyKitApplication app, String content, kotlin.coroutines.Continuation completion) {
        return settings.importAppSetting(packageName, app, content, completion);
    }

    /** The key of an app's advanced per-app switch (see SettingsStore.advPrefKey). */
    public static androidx.datastore.preferences.core.Preferences.Key<Boolean> advPrefKey(String appId, String name) {
        return SettingsStore.advPrefKey(appId, name);
    }

    /** The key of the identity generation of a profile's app (see SettingsStore.identityPrefKey). */
    public static androidx.datastore.preferences.core.Preferences.Key<Long> identityPrefKey(long profileId, String appId) {
        return SettingsStore.identityPrefKey(profileId, appId);
    }
}
