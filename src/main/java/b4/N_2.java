// Stands for retrofit2.Response (obfuscated name in the build): a = raw(), b = body().
package b4;

import retrofit2.Response;

public final class N_2 {
    public final okhttp3.Response a;
    public final Object b;

    public N_2(Response<?> response) {
        this.a = response.raw();
        this.b = response.body();
    }
}
