// Adapter: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) under the name the code uses.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelStoreOwner;

public final class o05 {
    private o05() {
    }

    public static ViewModel b(KClass modelClass, ViewModelStoreOwner owner, String key, my1 factory, CreationExtras extras, sl1 composer) {
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
        Class<? extends ViewModel> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        return key != null ? provider.get(key, javaClass) : provider.get(javaClass);
    }
}
