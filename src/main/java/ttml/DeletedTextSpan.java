// Stands for ExoPlayer's text.ttml.DeleteTextSpan (package-private): marks text to drop.
package ttml;

public final class DeletedTextSpan {
}
