// Stands for retrofit2.Call as ProfileCallback receives it: the call it wraps.
package http;

public final class Call {
    public final retrofit2.Call call;

    public Call(retrofit2.Call call) {
        this.call = call;
    }
}
