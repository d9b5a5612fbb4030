// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package app.runtime;

public final class Reflection {
    private Reflection() {
    }

    /**
     * Creates a new ClassReference on every call; nothing is cached, so repeated calls give
     * distinct objects.
     */
    public static ClassReference getOrCreateKotlinClass(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
