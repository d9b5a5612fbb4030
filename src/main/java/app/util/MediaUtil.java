// Stands for ExoPlayer's util.Log.e and SntpClient's private value lock.
package app.util;

import com.google.android.exoplayer2.util.Log;

public final class MediaUtil {
    public static final Object timeSyncLock = new Object();

    private MediaUtil() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
