// Stand-in for Compose's ComposeUiNode constructor and setters (DefaultStyles) as NodeSetters, under the name the code uses.
package unnamed

object NodeSetters {
    @JvmField val factory: ViewFactory = DefaultStyles.defaultScheme
    @JvmField val measurePolicy = NodeSetter { node, value -> DefaultStyles.accentTertiary.invoke(node, value) }
    @JvmField val localMap = NodeSetter { node, value -> DefaultStyles.accentSecondary.invoke(node, value) }
    @JvmField val compositeKeyHash = NodeSetter { node, value -> DefaultStyles.accentMuted.invoke(node, value) }
    @JvmField val deactivationCheck = NodeSetter { node, value -> DefaultStyles.neutralStyle.invoke(node, value) }
    @JvmField val modifier = NodeSetter { node, value -> DefaultStyles.accentPrimary.invoke(node, value) }
}
