// Stands for ExoPlayer's DefaultLoadErrorHandlingPolicy; the constructor arguments are R8 merge tags.
package policy;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public final class ErrorPolicy extends DefaultLoadErrorHandlingPolicy {
    public ErrorPolicy(int kind) {
    }

    public ErrorPolicy(boolean kind) {
    }
}
