// Adapter: Compose's DragInteraction.Start under the name the code uses.
package unnamed

typealias tc3 = androidx.compose.foundation.interaction.DragInteraction.Start
