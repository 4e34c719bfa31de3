package com.ralnetix.privacykit.xposed

/**
 * One running process of a target; packages defaults to an empty list.
 */
data class RunningTarget(
    val uid: Int,
    val pid: Int,
    val processName: String,
    val state: TargetState,
    val loadedVersionCode: Long,
    val packages: List<String> = emptyList(),
)
