// Stand-in for lifecycle's InitializerViewModelFactory under the name the code uses: each view model class is made by its initializer from the creation extras.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class my1 implements ViewModelProvider.Factory {
    private final Map<Class<?>, Function1> initializers;

    my1(Map<Class<?>, Function1> initializers) {
        this.initializers = initializers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Function1 initializer = initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return (T) initializer.invoke(extras);
    }
}
