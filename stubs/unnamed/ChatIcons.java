// Stand-in for the cached backing field of the library's Icons.AutoMirrored.Filled.Chat under the name the code uses.
package unnamed;

public final class ChatIcons {
    /** Built on first use. */
    public static zw1 chatIcon;

    private ChatIcons() {
    }
}
