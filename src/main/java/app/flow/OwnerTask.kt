package app.flow

import kotlinx.coroutines.CoroutineScope

// The owner's task as the block CollectFlowLambda launches (lazily).
class OwnerTask(private val owner: Owner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.task(scope)
}
