// Stands for ExoPlayer's Bundleable.
package W0;

import com.google.android.exoplayer2.Bundleable;

public interface f_2 extends Bundleable {
}
