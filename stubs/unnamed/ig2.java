// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name the code uses: the owner provided (a nav host's entry), else the activity the composition shows in.
package unnamed;

public final class ig2 {
    private ig2() {
    }

    /** The composition local a nav host provides its entry under. */
    public static final kg4 local = new kg4(null);

    public static w05 a(sl1 composer) {
        Object provided = composer.k(local);
        if (provided != null) {
            return (w05) provided;
        }
        android.content.Context context = composer.getContext();
        return context instanceof w05 ? (w05) context : null;
    }
}
