// The profile screen's click listener under the name its build gave it.
package S2

typealias ProfileActionListener = app.profile.ProfileActionListener
