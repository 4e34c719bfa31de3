// Stand-in for Compose's DefaultFlingBehavior with its decay.
package unnamed;

public final class vt0 implements fd1 {
    public final ht0 decay;

    public vt0(ht0 decay) {
        this.decay = decay;
    }
}
