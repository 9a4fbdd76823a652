// Stands for kotlinx.coroutines.Job.Key (shrunk rn.x_2); m is the key of Job in a CoroutineContext.
package rn

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object x_2 {
    @JvmField
    val m: CoroutineContext.Key<Job> = Job
}
