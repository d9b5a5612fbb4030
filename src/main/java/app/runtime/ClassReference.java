// Stands for kotlin.jvm.internal.ClassReference: jClass and the Java-to-Kotlin name table classFqNames.
package app.runtime;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassReference {
    /**
     * Filled once when the class loads, it maps a Java class name to its Kotlin qualified name,
     * for example "java.lang.Integer" to "kotlin.Int".
     */
    public static final HashMap<String, String> classFqNames = new HashMap<>();

    static {
        Class<?>[] classes = {boolean.class, char.class, byte.class, short.class, int.class, float.class, long.class,
                double.class, Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class,
                Long.class, Double.class, Object.class, String.class, CharSequence.class, Throwable.class,
                Cloneable.class, Number.class, Comparable.class, Enum.class, Iterable.class, Iterator.class,
                Collection.class, List.class, Set.class, Map.class, Map.Entry.class};
        // Keys come from getName, so primitive int and boxed Integer get separate keys, "int" and
        // "java.lang.Integer", which both map to the same Kotlin name.
        for (Class<?> c : classes) {
            classFqNames.put(c.getName(), kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(c));
        }
    }

    /**
     * Only the Java class is stored, so two references made for one class are still distinct
     * objects.
     */
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
