// Stands for the kotlinx.coroutines members named here: Dispatchers (y_2.b, the IO dispatcher), Job.Key
// (p_2.k), Job(parent) (N_2) and launch with its default arguments (s_2.g).
package w3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object y_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}

object p_2 {
    @JvmField val k: CoroutineContext.Key<Job> = Job
}

fun N_2(parent: Job?): CompletableJob = Job(parent)

object s_2 {
    /** launch$default(scope, context, start, block, mask): a null context is the empty one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
