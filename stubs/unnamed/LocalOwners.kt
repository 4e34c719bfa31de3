// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name the code uses (ig2).
package unnamed

object LocalOwners {
    @JvmStatic
    fun current(composer: UiComposer): w05? = ig2.a(composer)
}
