package ledger.ui2

/** Creates a new [DefaultObject]. */
object DefaultObjectFactory : Function0<Any?> {
    /**
     * Returns a new instance on every call; nothing is cached or shared.
     */
    override fun invoke(): Any? {
        return DefaultObject()
    }
}
