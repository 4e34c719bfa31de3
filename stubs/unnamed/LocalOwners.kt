// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name the code uses (ig2).
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

object LocalOwners {
    @JvmStatic
    fun current(composer: UiComposer): ViewModelStoreOwner? = ig2.a(composer)
}
