// Stands for retrofit2.Call (obfuscated name in the build).
package b4;

import retrofit2.Call;

public final class c_2 {
    public final Call<?> call;

    public c_2(Call<?> call) {
        this.call = call;
    }
}
