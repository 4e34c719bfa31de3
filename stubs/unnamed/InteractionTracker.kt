// Stand-in for Compose's MutableInteractionSource under the name the code uses: the stand-in's views report no interactions.
package unnamed

class InteractionTracker
