// Stands for ExoPlayer's Loader.Callback: onLoadError without the two timing arguments.
package app.loader;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public interface LoaderCallback extends Loader.Callback<Loader.Loadable> {
    Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, IOException error, int errorCount);

    @Override
    default Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return onLoadError(loadable, error, errorCount);
    }
}
