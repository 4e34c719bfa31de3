// Stand-in for the library's material icon that the code reaches as CommonUtils.profilesIcon (known here by name only).
package unnamed;

public final class CommonUtils {
    private static IconVector profiles;

    private CommonUtils() {
    }

    public static IconVector profilesIcon() {
        if (profiles == null) {
            profiles = IconVector.named("Profiles");
        }
        return profiles;
    }
}
