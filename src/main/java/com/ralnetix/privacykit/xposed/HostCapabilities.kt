/*
 * Holds what the hosting framework reports about itself. Getters turn apiVersion and the
 * properties bitmask into booleans: infix `and` binds tighter than `!=`, so each flag is true when
 * its bit is set. isPrivacyKitNative matches the framework name by its prefix, ignoring case.
 */
package com.ralnetix.privacykit.xposed

data class HostCapabilities(
    val frameworkName: String,
    val frameworkVersion: String,
    val frameworkVersionCode: Long,
    val apiVersion: Int,
    val properties: Long,
) {
    val api102OrNewer: Boolean get() = apiVersion >= 102
    val capSystem: Boolean get() = properties and 0x00000001L != 0L
    val capRemote: Boolean get() = properties and 0x00000002L != 0L
    val apiProtection: Boolean get() = properties and 0x00000004L != 0L

    fun isPrivacyKitNative(): Boolean {
        // Recognizes the BestROM and Privacy Kit framework names.
        return frameworkName.startsWith("BestROM", ignoreCase = true) ||
            frameworkName.startsWith("Privacy Kit", ignoreCase = true) ||
            frameworkName.startsWith("PrivacyKit", ignoreCase = true)
    }
}
