package com.ralnetix.privacykit.xposed

/**
 * Resolves the caller package from the packages sharing the caller's UID,
 * ignoring [hostPackage]. A declared package is accepted only when it
 * is one of those candidates.
 */
internal fun resolveSingleCallerPackage(
    hostPackage: String,
    packages: Array<String>?,
    packageName: String? = null,
): String? {
    // The binder package never counts, and duplicates collapse, so ["a", "a"] resolves to "a".
    val candidates = (packages ?: emptyArray())
        .filter { it != hostPackage }
        .distinct()
    if (candidates.size == 1) return candidates.first()
    // With zero or several candidates, the result is null unless the declared name is among them.
    return packageName?.takeIf { it in candidates }
}
