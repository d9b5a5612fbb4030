// Stands for okhttp3.Headers.Builder (final); the int is an R8 merge tag.
package app.player;

import okhttp3.Headers;

public final class HeadersBuilder {
    public final Headers.Builder builder = new Headers.Builder();

    public HeadersBuilder(int kind) {
    }

    public void removeAll(String name) {
        builder.removeAll(name);
    }
}
