package app.permissions

// The code only tells the instances apart; every instance does nothing.
class EmptyAction(
    code: Int
) : () -> Unit {
    override fun invoke() {}

    /**
     * Shared instances avoid allocating a new no-op for each use.
     */
    companion object {
        @JvmField
        val ARITY_ONE = EmptyAction(1)

        @JvmField
        val ARITY_THREE = EmptyAction(3)
    }
}
