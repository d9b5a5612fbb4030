// Stands for okhttp3.Response: code is code(), message is message().
package app.player;

public final class ApiResult {
    public final int code;
    public final String message;

    public ApiResult(okhttp3.Response response) {
        this.code = response.code();
        this.message = response.message();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
