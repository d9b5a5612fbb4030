// Stands for okhttp3.Request (its Request(Builder) constructor is package-private): the real request built from the controller's request role.
package app.player;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequest {
    public final Request value;

    public HttpRequest(PlayerController builder) {
        Request.Builder request = new Request.Builder()
                .url((HttpUrl) builder.context)
                .headers(((Headers.Builder) builder.headersOrRegions).build())
                .method((String) builder.playerView, (RequestBody) builder.nextButton);
        for (Map.Entry<Class, Object> tag : ((Map<Class, Object>) builder.prevButton).entrySet()) {
            request.tag(tag.getKey(), tag.getValue());
        }
        value = request.build();
    }
}
