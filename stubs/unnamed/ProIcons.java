// Stand-in for the cached backing field of the library's Icons.Filled.WorkspacePremium under the name the code uses.
package unnamed;

public final class ProIcons {
    /** Built on first use. */
    public static zw1 workspacePremiumIcon;

    private ProIcons() {
    }
}
