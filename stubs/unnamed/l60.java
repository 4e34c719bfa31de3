// Stand-in for Material's ButtonDefaults.outlinedButtonBorder under the name the code uses (the stand-in's buttons show no border).
package unnamed;

public final class l60 {
    private l60() {
    }

    public static Object b(sl1 composer) {
        return null;
    }
}
