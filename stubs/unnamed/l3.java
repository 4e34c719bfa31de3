// Stand-in for activity-result's ActivityResultContracts under the name the code uses: which contract, by its kind.
package unnamed;

public final class l3 {
    public final int kind;

    public l3(int kind) {
        this.kind = kind;
    }
}
