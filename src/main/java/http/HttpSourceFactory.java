// Stands for ExoPlayer's DefaultHttpDataSource.Factory (final; its userAgent and allowCrossProtocolRedirects fields are private).
package http;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.HashMap;
import java.util.Map;

public final class HttpSourceFactory implements HttpDataSource.Factory {
    public String userAgent;
    public boolean allowCrossProtocolRedirects;
    public final Map<String, String> defaultRequestProperties = new HashMap<>();

    /** The int is an R8 merge tag. */
    public HttpSourceFactory(int kind) {
    }

    /** Replaces the properties set before, as the real factory does. */
    @Override
    public HttpSourceFactory setDefaultRequestProperties(Map<String, String> properties) {
        defaultRequestProperties.clear();
        defaultRequestProperties.putAll(properties);
        return this;
    }

    @Override
    public HttpDataSource createDataSource() {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setDefaultRequestProperties(defaultRequestProperties)
                .createDataSource();
    }
}
