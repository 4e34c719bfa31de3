// Stand-in for Compose's DecayAnimationSpec built from a float decay spec.
package unnamed;

public final class ht0 {
    public final h54 spec;

    public ht0(h54 spec) {
        this.spec = spec;
    }
}
