// Stands for kotlin.jvm.internal.Lambda (obfuscated name in the build).
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
