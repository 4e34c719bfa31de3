// Stand-in for Compose's semantics Role (2 is Switch).
package unnamed;

public final class dw3 {
    public final int value;

    public dw3(int value) {
        this.value = value;
    }
}
