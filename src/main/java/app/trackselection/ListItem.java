/*
 * Common base of the rows of the track dialog: a HeaderItem or a TrackOption.
 */
package app.trackselection;

public abstract class ListItem {
}
