// Stands for kotlin.jvm.functions.Function2 (obfuscated name in the build).
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
