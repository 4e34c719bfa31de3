// Adapter: Compose's DragInteraction.Stop (of a start) under the name the code uses.
package unnamed

typealias uc3 = androidx.compose.foundation.interaction.DragInteraction.Stop
