// Stands for okhttp3.RequestBody.
package app.player;

import okhttp3.RequestBody;

public abstract class RequestPayload extends RequestBody {
}
