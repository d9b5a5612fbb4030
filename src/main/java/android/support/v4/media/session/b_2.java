/*
 * The app's merged static helper under this name. q decodes a channel field of a channel marked
 * isEncrypt: standard Base64 of UTF-8 text. Q stands for kotlin's CoroutineContext.plus.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    public static String q(Context context, String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    // kotlin.coroutines.CoroutineContext.plus
    public static CoroutineContext Q(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
