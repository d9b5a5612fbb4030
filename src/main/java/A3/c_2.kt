// Stands for kotlinx.coroutines.internal.ContextScope: a CoroutineScope over a given context.
package A3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class c_2(override val coroutineContext: CoroutineContext) : CoroutineScope
