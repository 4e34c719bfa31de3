package com.ralnetix.privacykit.xposed

import android.content.Context
import android.os.Bundle
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import io.github.libxposed.api.XposedModuleInterface

/**
 * The module class the hooking framework loads into each hooked app (named in
 * META-INF/xposed/java_init.list). It tells the app, through HookEventClient, that its hooks were
 * loaded into the package and by which framework.
 */
class PrivacyKitHook(
    base: XposedInterface,
    param: XposedModuleInterface.ModuleLoadedParam,
) : XposedModule(base, param) {
    val capabilities = HostCapabilities(
        frameworkName,
        frameworkVersion,
        frameworkVersionCode,
        XposedInterface.API,
        frameworkProperties,
    )

    private val events = HookEventClient()

    override fun onPackageLoaded(param: XposedModuleInterface.PackageLoadedParam) {
        if (!param.isFirstPackage || param.packageName == HOST_PACKAGE) return
        val context = hookedApplication() ?: return
        val event = Bundle().apply {
            putString("level", "INFO")
            putString(
                "message",
                "hooks loaded by ${capabilities.frameworkName} ${capabilities.frameworkVersion} (API ${capabilities.apiVersion})",
            )
        }
        events.reportLog(context, event, param.packageName)
    }

    private companion object {
        const val HOST_PACKAGE = "com.ralnetix.privacykit"

        /** The hooked app's Application, once the framework has it running. */
        fun hookedApplication(): Context? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        }.getOrNull()
    }
}
