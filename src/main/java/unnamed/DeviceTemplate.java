/*
 * Immutable triple of device id, name and manufacturer with value equality, hashing and a readable
 * toString. equals and hashCode dereference all three fields, so none may be null.
 */
package unnamed;

public final class DeviceTemplate {
    public final String deviceId;
    public final String deviceName;
    public final String manufacturer;

    public DeviceTemplate(String deviceId, String deviceName, String manufacturer) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.manufacturer = manufacturer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceTemplate)) return false;
        DeviceTemplate that = (DeviceTemplate) other;
        return deviceId.equals(that.deviceId) &&
                deviceName.equals(that.deviceName) &&
                manufacturer.equals(that.manufacturer);
    }

    @Override
    public int hashCode() {
        // deviceId's hash times 31 is combined with deviceName through CoreUtils, and
        // manufacturer's hash is then added.
        int result = CoreUtils.combineStringHash(deviceId.hashCode() * 31, 31, deviceName);
        return manufacturer.hashCode() + result;
    }

    @Override
    public String toString() {
        return "DeviceTemplate(id=" + deviceId + ", name=" + deviceName + ", manufacturer=" + manufacturer + ")";
    }
}
