// Stands for retrofit2.Callback as ProfileCallback implements it: it receives an http.Call and a CallResponse.
package http;

public interface Callback extends retrofit2.Callback {
    void onResponse(Call call, CallResponse response);

    void onFailure(Call call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call call, retrofit2.Response response) {
        onResponse(new Call(call), new CallResponse(response));
    }

    @Override
    default void onFailure(retrofit2.Call call, Throwable t) {
        onFailure(new Call(call), t);
    }
}
