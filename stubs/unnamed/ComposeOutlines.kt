// Stand-in for lifecycle-viewmodel-compose's viewModelFactory { initializer { } } builder, Compose's node key-hash update (as MiscUtils has them) and a new layout node's policy and locals, and adapter for a Kotlin string template, under the names the code uses.
package unnamed

object ComposeOutlines {
    /** Opens the group the factory is made in. */
    @JvmStatic
    fun startViewModelGroup(composer: UiComposer, key: Int): yr0 = MiscUtils.startFactoryBuilder(composer, key)

    /** The factory making modelClass with initializer; closes the group. */
    @JvmStatic
    fun viewModelFactory(modelClass: Class<*>, builder: yr0, initializer: (Any?) -> Any?, composer: UiComposer, unused: Boolean): my1 =
        MiscUtils.createInitializerViewModelFactory(modelClass, builder, initializer, composer, unused)

    /** Sets a new layout node's measure policy and locals; gives the key hash for the setter after them. */
    @JvmStatic
    fun setPolicyAndLocals(composer: UiComposer, policy: Any, same: UiComposer, locals: LocalsMap, keyHash: Int): Int {
        ComposeUi.update(NodeOps.SET_MEASURE_POLICY, composer, policy)
        ComposeUi.update(NodeOps.SET_LOCALS, same, locals)
        return keyHash
    }

    /** Kotlin's string template prefix + value + suffix, as the compiler builds it. */
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** A node's key-hash update (set the hash, then run the check), as MiscUtils has it. */
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: UiComposer, setter: NodeSetter, same: UiComposer, check: NodeSetter) =
        MiscUtils.configureSlots(keyHash, composer, setter, same, check)
}
