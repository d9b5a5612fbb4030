// Stands for kotlinx.coroutines.CoroutineScope (obfuscated name in the build).
package scope;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
