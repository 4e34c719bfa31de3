// Stand-in for Compose's Arrangement.Top and Arrangement.Start under the name the code uses (no spacing).
package unnamed;

public final class Alignments {
    public static final Object columnDefault = "Top";
    public static final Object rowDefault = "Start";

    private Alignments() {
    }
}
