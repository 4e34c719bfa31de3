// Adapter: Compose's MutableInteractionSource and its emit (a) under the names the code uses.
package unnamed

import androidx.compose.foundation.interaction.Interaction

typealias fr2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** emit(interaction), called with the caller's continuation. */
fun fr2.a(interaction: Interaction, completion: Any?): Any? = callFromFrame(completion) { emit(interaction) }
