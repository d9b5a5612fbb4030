/*
 * One device of the account as the devices screen lists it: its name and id as the row shows them
 * (title, subtitle) and as a delete request sends them (deviceName, deviceId). getId is the id
 * DevicesActivity.removeDevice matches rows by.
 */
package app.devices;

public final class DeviceEntry {
    public final String title;
    public final String subtitle;
    public final String deviceName;
    public final String deviceId;

    public DeviceEntry(String deviceName, String deviceId) {
        this.title = deviceName;
        this.subtitle = deviceId;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    public String getId() {
        return deviceId;
    }
}
