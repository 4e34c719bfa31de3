// Stand-in for the alignment Compose's Arrangement.spacedBy takes under the name the code uses; the stand-in's rows start at the start.
package unnamed;

public final class SpacingAnchor {
    public SpacingAnchor(int bias) {
    }
}
