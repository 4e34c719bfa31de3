// Adapter: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) (o05) under the name the code uses; lifecycle's HasDefaultViewModelProviderFactory and CreationExtras.Empty under theirs.
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModelStoreOwner

typealias DefaultExtrasOwner = HasDefaultViewModelProviderFactory

object EmptyExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}

object ViewModelLookup {
    @JvmStatic
    fun get(modelClass: KClass<*>, owner: ViewModelStoreOwner, key: String?, factory: my1, extras: CreationExtras, composer: UiComposer): ViewModel =
        o05.b(modelClass, owner, key, factory, extras, composer)
}
