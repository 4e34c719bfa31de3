package com.ralnetix.privacykit.xposed

/**
 * Resolves the caller package from the packages sharing the caller's UID,
 * ignoring [binderPackageName]. A declared package is accepted only when it
 * is one of those candidates.
 */
internal fun resolveSingleCallerPackage(
    binderPackageName: String,
    packagesForUid: Array<String>?,
    declaredPackageName: String? = null,
): String? {
    // The binder package never counts, and duplicates collapse, so ["a", "a"] resolves to "a".
    val candidates = (packagesForUid ?: emptyArray())
        .filter { it != binderPackageName }
        .distinct()
    if (candidates.size == 1) return candidates.first()
    // With zero or several candidates, the result is null unless the declared name is among them.
    return declaredPackageName?.takeIf { it in candidates }
}
