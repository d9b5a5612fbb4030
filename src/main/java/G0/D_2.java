// Stands for kotlin.NoWhenBranchMatchedException (obfuscated name in the build).
package G0;

import kotlin.NoWhenBranchMatchedException;

public final class D_2 extends NoWhenBranchMatchedException {
}
