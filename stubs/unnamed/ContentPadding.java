// Stand-in for Compose's PaddingValues under the second name the code uses (b53 is one).
package unnamed;

public interface ContentPadding {
    /** calculateTopPadding(), in dp. */
    float topPadding();
}
