// Adapter: Compose's MutableDoubleState.doubleValue under the getter name the decompiled Kotlin frames call.
package unnamed

import androidx.compose.runtime.MutableDoubleState

fun MutableDoubleState.getDoubleValue(): Double = doubleValue
