// Stand-in for the library's Icons.Filled.Error under the name the code uses.
package unnamed;

public final class dc2 {
    private static zw1 error;

    private dc2() {
    }

    public static zw1 u() {
        if (error == null) {
            error = new zw1("Filled.Error");
        }
        return error;
    }
}
