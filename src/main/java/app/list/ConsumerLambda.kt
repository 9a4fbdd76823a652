package app.list

// No-op callbacks: index 0 receives a list, 1 and 2 receive an error
class ConsumerLambda(private val index: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The received value is ignored
    }

    /**
     * Shared instances; since invoke ignores its argument, the index never changes behaviour.
     */
    companion object {
        val INSTANCE_LIST = ConsumerLambda(0)
        val INSTANCE_THROWABLE = ConsumerLambda(1)
        val INSTANCE_DEFAULT = ConsumerLambda(2)
    }
}
