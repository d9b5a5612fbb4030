// Stands for retrofit2.Response: rawResponse is raw(), body is body().
package app.api;

import app.player.ApiResult;

public final class CallResponse<T> {
    public final ApiResult rawResponse;
    public final T body;

    public CallResponse(retrofit2.Response<T> response) {
        this.rawResponse = new ApiResult(response.raw());
        this.body = response.body();
    }
}
