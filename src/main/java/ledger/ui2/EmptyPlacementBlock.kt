package ledger.ui2

/**
 * Placement block that places nothing.
 */
object EmptyPlacementBlock : Function1<s1.a1_2, Unit> {
    /**
     * The scope is left untouched, so a layout using this block places no children.
     */
    override fun invoke(p1: s1.a1_2) {
    }
}
