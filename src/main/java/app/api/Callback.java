// Stands for retrofit2.Callback as the app's callbacks implement it: onResponse receives a CallResponse.
package app.api;

public interface Callback<T> extends retrofit2.Callback<T> {
    void onResponse(retrofit2.Call<T> call, CallResponse<T> response);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse(call, new CallResponse<>(response));
    }
}
