package unnamed;

/** A device template the profiles can spoof: its id, its name and its maker. */
public final class RecordHolder {
    public final String deviceId;
    public final String deviceName;
    public final String manufacturer;

    public RecordHolder(String deviceId, String deviceName, String manufacturer) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.manufacturer = manufacturer;
    }
}
