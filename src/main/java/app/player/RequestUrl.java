// Stands for okhttp3.HttpUrl (final): holds the real value.
package app.player;

import okhttp3.HttpUrl;

public final class RequestUrl {
    public final HttpUrl value;

    public RequestUrl(HttpUrl value) {
        this.value = value;
    }
}
