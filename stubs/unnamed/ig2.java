// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name the code uses: the activity the composition shows in.
package unnamed;

public final class ig2 {
    private ig2() {
    }

    public static w05 a(sl1 composer) {
        android.content.Context context = composer.getContext();
        return context instanceof w05 ? (w05) context : null;
    }
}
