// Stands for kotlin.jvm.internal.Ref.ObjectRef (element as j).
package o3;

public final class i_2 {
    public Object j;
}
