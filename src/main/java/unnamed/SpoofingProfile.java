package unnamed;

/**
 * What the browser's spoofing script (MiscUtilsKt.buildSpoofingScript) reports for a site account:
 * device model, brand, platform version, time zone and language; each may be absent.
 */
public final class SpoofingProfile {
    public final String model;
    public final String brand;
    public final String platformVersion;
    public final String timeZone;
    public final String language;

    public SpoofingProfile(String model, String brand, String platformVersion, String timeZone, String language) {
        this.model = model;
        this.brand = brand;
        this.platformVersion = platformVersion;
        this.timeZone = timeZone;
        this.language = language;
    }
}
