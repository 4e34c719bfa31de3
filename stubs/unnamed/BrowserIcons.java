// Stand-in for the library's material icon that the code reaches as BrowserIcons.icon (known here by name only).
package unnamed;

public final class BrowserIcons {
    private static IconVector browser;

    private BrowserIcons() {
    }

    public static IconVector icon() {
        if (browser == null) {
            browser = IconVector.named("Browser");
        }
        return browser;
    }
}
