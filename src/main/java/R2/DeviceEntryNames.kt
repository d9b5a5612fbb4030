// The device row entry under the name the devices screen's build gave it.
package R2

typealias DeviceEntry = app.devices.DeviceEntry
