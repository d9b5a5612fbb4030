// Stands for retrofit2.Callback (obfuscated name in the build): q = onResponse, w = onFailure.
package b4;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface f_2<T> extends Callback<T> {
    void q(c_2 call, N_2 response);

    void w(c_2 call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        q(new c_2(call), new N_2(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        w(new c_2(call), t);
    }
}
