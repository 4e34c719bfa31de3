// Stand-in for Compose's PaddingValues.
package unnamed;

public interface z43 {
    /** calculateTopPadding(), in dp. */
    float d();
}
