package unnamed

import java.io.File

/** A system-on-chip as the kernel names it. */
data class SocInfo(val model: String)

/**
 * Detects the device's SoC from the kernel's CPU description (the "Hardware" line of
 * /proc/cpuinfo); null where the kernel names none.
 */
object SocDetector {
    val detected: SocInfo? by lazy {
        runCatching { File("/proc/cpuinfo").readLines() }.getOrDefault(emptyList())
            .firstOrNull { it.substringBefore(':').trim().equals("Hardware", ignoreCase = true) }
            ?.substringAfter(':')?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { SocInfo(it) }
    }
}
