// Stands for kotlin.jvm.functions.Function1 (obfuscated name in the build).
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
