// Stands for kotlin.jvm.functions.Function1 (invoke as b).
package n3;

public interface l_2 {
    Object b(Object p1);
}
