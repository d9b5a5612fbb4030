// The devices screen's listeners under the names its build gave them.
package P2

typealias DeviceActionClickListener = app.devices.DeviceActionClickListener
typealias FocusScaleListener = app.devices.FocusScaleListener
