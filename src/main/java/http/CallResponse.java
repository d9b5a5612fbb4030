// Stands for retrofit2.Response: raw is raw(), body is body().
package http;

import app.player.ApiResult;

public final class CallResponse {
    public final ApiResult raw;
    public final Object body;

    public CallResponse(retrofit2.Response response) {
        this.raw = new ApiResult(response.raw());
        this.body = response.body();
    }
}
