// Stands for okhttp3.ResponseBody, the value an Optional converter receives.
package app.player;

public abstract class ResponsePayload extends okhttp3.ResponseBody {
}
