// The list adapter under the name the devices screen's build gave it.
package Q2

typealias MediaListAdapter = app.tv.list.MediaListAdapter
