// Adapter: Compose's DragInteraction.Cancel (of a start) under the name the code uses.
package unnamed

typealias sc3 = androidx.compose.foundation.interaction.DragInteraction.Cancel
