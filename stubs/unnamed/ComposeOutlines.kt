// Stand-in for lifecycle-viewmodel-compose's viewModelFactory { initializer { } } builder and Compose's node key-hash update (as MiscUtils has them) under the name the code uses.
package unnamed

object ComposeOutlines {
    /** Opens the group the factory is made in. */
    @JvmStatic
    fun startViewModelGroup(composer: UiComposer, key: Int): yr0 = MiscUtils.startFactoryBuilder(composer, key)

    /** The factory making modelClass with initializer; closes the group. */
    @JvmStatic
    fun viewModelFactory(modelClass: Class<*>, builder: yr0, initializer: (Any?) -> Any?, composer: UiComposer, unused: Boolean): my1 =
        MiscUtils.createInitializerViewModelFactory(modelClass, builder, initializer as? mk1 ?: mk1 { initializer(it) }, composer, unused)

    /** A node's key-hash update (set the hash, then run the check), as MiscUtils has it. */
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: UiComposer, setter: NodeSetter, same: UiComposer, check: NodeSetter) =
        MiscUtils.configureSlots(keyHash, composer, setter, same, check)
}
