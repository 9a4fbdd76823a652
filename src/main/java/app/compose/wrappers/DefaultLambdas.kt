package app.compose.wrappers

/** Callbacks a field holds until it is given its own. */
object DefaultLambdas {
    /** Takes a value and does nothing with it. */
    @JvmField
    val EMPTY: gn.c_2 = object : gn.c_2 {
        override fun invoke(p1: Any?): Any? = Unit
    }
}
