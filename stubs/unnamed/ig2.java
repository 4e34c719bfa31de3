// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name the code uses: the owner provided (a nav host's entry), else the activity the composition shows in.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ig2 {
    private ig2() {
    }

    /** The composition local a nav host provides its entry under. */
    public static final kg4 local = new kg4(null);

    public static ViewModelStoreOwner a(sl1 composer) {
        Object provided = composer.k(local);
        if (provided != null) {
            return (ViewModelStoreOwner) provided;
        }
        android.content.Context context = composer.getContext();
        return context instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) context : null;
    }
}
