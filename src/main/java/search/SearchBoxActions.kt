package search

/** The search boxes' search key: the lists already follow the query as it is typed, so the key only ends typing. */
object SearchBoxActions {
    @JvmField val redesignedAction: () -> Unit = {}
    @JvmField val legacyAction: () -> Unit = {}
}
